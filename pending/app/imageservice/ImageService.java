package app.imageservice;

import Fe.b0_2;

import com.allevan.core.asset.recipe.Asset;

public interface ImageService {
    /**
     * ImageDrawableFunction passes the two flags by position, so this parameter order matters.
     */
    b0_2 getImageDrawable(String name, boolean firstFlag, boolean secondFlag, Asset.Format.Type format);

    Float getImageRatio(String name, Asset.Format.Type format);

    boolean isImageAvailable(String name);

    boolean isImageKnown(String name);
}
