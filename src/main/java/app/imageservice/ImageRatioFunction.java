/*
 * Exposes ImageService.getImageRatio as a two-argument function value, casting name and format and
 * returning the service's Float.
 */
package app.imageservice;

import com.allevan.core.asset.recipe.Asset;

import gd.p_2;

import hd.m_2;

public final class ImageRatioFunction implements p_2 {
    public final ImageService imageService;

    public ImageRatioFunction(ImageService imageService) {
        this.imageService = imageService;
    }

    @Override // gd.p_2
    public final Object o(Object nameArg, Object formatArg) {
        // A wrong argument type fails here with ClassCastException.
        String name = (String) nameArg;
        Asset.Format.Type format = (Asset.Format.Type) formatArg;
        m_2.e(this.imageService, "$imageService");
        m_2.e(name, "name");
        return imageService.getImageRatio(name, format);
    }
}
