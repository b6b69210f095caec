/*
 * Resume point for ConcreteImageService.getFailedImage. v stores the incoming result, sets the top
 * bit of label, and calls getFailedImage again with this object as the continuation.
 */
package app.imageservice;

import Xc.d_2;

import Zc.c_2;
import Zc.e_2;

import com.allevan.core.asset.recipe.Asset;

@e_2(c = "com.allevan.lorroren.imageservice.ConcreteImageService", f = "ConcreteImageService.kt", l = {94}, m = "getFailedImage")
public final class FailedImageContinuation extends c_2 {
    public ConcreteImageService owner;
    public float scale;
    public Asset asset;
    public final ConcreteImageService imageService;
    public int label;
    public Object result;

    public FailedImageContinuation(ConcreteImageService imageService, d_2<? super FailedImageContinuation> continuation) {
        super(continuation);
        this.imageService = imageService;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Every resume passes 0.0f as the float argument, not the scale field.
        return ConcreteImageService.getFailedImage(this.imageService, 0.0f, this);
    }
}
