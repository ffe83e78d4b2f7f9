/*
 * One 14 by 22 by 1 box forming a wall banner's cloth.
 */
package noppes.vc.client.model;

public class ModelWallBannerFlag extends ModelPlain {

    public ModelWallBannerFlag() {
        super(new float[]{-7F, -8F, 4.5F, 14, 22, 1});
    }
}
