/*
 * Weapon rack: two 32-tall side uprights, two 14-wide crossbars at heights -4 and 14, and a 16 by
 * 6 base.
 */
package noppes.vc.client.model;

public class ModelWeaponRack extends ModelPlain {

    public ModelWeaponRack() {
        super(new float[]{-7F, -8F, 5F, 2, 32, 3},
                new float[]{5F, -8F, 5F, 2, 32, 3},
                new float[]{-7F, -4F, 4F, 14, 2, 1},
                new float[]{-7F, 14F, 4F, 14, 2, 1},
                new float[]{-8F, 22F, 2F, 16, 2, 6});
    }
}
