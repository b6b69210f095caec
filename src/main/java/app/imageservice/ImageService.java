/*
 * Image lookups by name: a StateFlow for the drawable, a ratio, and two yes/no checks.
 */
package app.imageservice;

import kotlinx.coroutines.flow.StateFlow;

import com.allevan.core.asset.recipe.Asset;

public interface ImageService {
    StateFlow getImageDrawable(String name, boolean firstFlag, boolean secondFlag, Asset.Format.Type format);

    Float getImageRatio(String name, Asset.Format.Type format);

    boolean isImageAvailable(String name);

    boolean isImageKnown(String name);
}
