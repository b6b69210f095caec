/*
 * Exposes ImageService.getImageDrawable as a four-argument function value. l casts its Object
 * arguments and forwards them unchanged to the service.
 */
package app.imageservice;

import com.allevan.core.asset.recipe.Asset;

import gd.r_2;

import hd.m_2;

public final class ImageDrawableFunction implements r_2 {
    public final ImageService imageService;

    public ImageDrawableFunction(ImageService imageService) {
        this.imageService = imageService;
    }

    @Override // gd.r_2
    public final Object l(Object nameArg, Object firstFlagArg, Object secondFlagArg, Object formatArg) {
        String name = (String) nameArg;
        // A null flag throws NullPointerException when unboxed, and a wrong type throws
        // ClassCastException, before the service is reached.
        boolean firstFlag = ((Boolean) firstFlagArg).booleanValue();
        boolean secondFlag = ((Boolean) secondFlagArg).booleanValue();
        Asset.Format.Type format = (Asset.Format.Type) formatArg;
        m_2.e(this.imageService, "$imageService");
        return imageService.getImageDrawable(name, firstFlag, secondFlag, format);
    }
}
