/*
 * Resume point for ConcreteImageService.getPlaceholderDrawable. v saves the result, sets the top
 * bit of label, and calls that method again with this object as its continuation.
 */
package app.imageservice;

import Xc.d_2;

import Zc.c_2;
import Zc.e_2;

import com.allevan.core.asset.recipe.Asset;

@e_2(c = "com.allevan.lorroren.imageservice.ConcreteImageService", f = "ConcreteImageService.kt", l = {76}, m = "getPlaceholderDrawable")
public final class PlaceholderDrawableContinuation extends c_2 {
    public ConcreteImageService owner;
    public ConcreteImageService placeholder;
    public Asset asset;
    public final ConcreteImageService imageService;
    public int label;
    public Object result;

    public PlaceholderDrawableContinuation(ConcreteImageService imageService, d_2<? super PlaceholderDrawableContinuation> continuation) {
        super(continuation);
        this.imageService = imageService;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // No extra argument is passed here; owner, placeholder and asset stay in this object's
        // fields.
        return ConcreteImageService.getPlaceholderDrawable(this.imageService, this);
    }
}
