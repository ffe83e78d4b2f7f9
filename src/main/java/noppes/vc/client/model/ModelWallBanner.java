/*
 * Wall banner mount: a 16-wide crossbar with a short peg behind its middle.
 */
package noppes.vc.client.model;

public class ModelWallBanner extends ModelPlain {

    public ModelWallBanner() {
        super(new float[]{-8F, -9F, 4F, 16, 1, 2},
                new float[]{-1F, -9F, 6F, 2, 1, 2});
    }
}
