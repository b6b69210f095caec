package app.jaltavia;

import Tc.D_2;

import Zc.e_2;
import Zc.i_2;

import android.graphics.PorterDuff;

import androidx.appcompat.widget.AppCompatImageButton;

import app.imageservice.ImageState;
import app.lorroren.ColorResolverKt;
import app.jaltavia.JaltaViaAdapter.LinkItem;
import app.jaltavia.JaltaViaAdapter.LinkItemViewHolder;

import com.allevan.lorroren.color.BaseColors;

import gd.p_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Sets each loaded icon on the button, tinting it with the icon color when the link asks for it.
 */
@e_2(c = "com.allevan.lorroren.widgets.ui.linkscollectionwidget.JaltaViaAdapter$LinkItemViewHolder$bind$2$1", f = "JaltaViaAdapter.kt", l = {}, m = "invokeSuspend")
public final class LinkItemIconBinder extends i_2 implements p_2 {
    // Holds the ImageState for this run. s sets it on a fresh instance for each emitted state.
    public Object value;
    public final LinkItem item;
    public final AppCompatImageButton button;
    public final LinkItemViewHolder holder;

    public LinkItemIconBinder(LinkItem linkItem, AppCompatImageButton appCompatImageButton, LinkItemViewHolder linkItemViewHolder, Continuation<? super LinkItemIconBinder> continuation) {
        super(2, continuation);
        this.item = linkItem;
        this.button = appCompatImageButton;
        this.holder = linkItemViewHolder;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        ImageState imageState = (ImageState) obj;
        // Each emitted state gets its own instance from s, and v runs on it straight away. The
        // result is always D_2.a.
        return ((LinkItemIconBinder) s((Continuation) obj2, imageState)).v(D_2.a);
    }

    @Override
    public final Continuation s(Continuation continuation, Object obj) {
        LinkItemIconBinder linkItemIconBinder = new LinkItemIconBinder(this.item, this.button, this.holder, continuation);
        linkItemIconBinder.value = obj;
        return linkItemIconBinder;
    }

    @Override
    public final Object v(Object obj) {
        Tc.p_2.b(obj);
        ImageState imageState = (ImageState) this.value;
        LinkItem linkItem = this.item;
        boolean shouldColor = linkItem.shouldColor;
        AppCompatImageButton appCompatImageButton = this.button;
        // The tint is applied only when the item asks for it, the state is not a Failure and that
        // state carries a drawable. It uses the scheme's "icon" keys with the default primary icon
        // color as fallback.
        if (shouldColor && !(imageState instanceof ImageState.Failure) && imageState.drawable != null) {
            BaseColors colors = this.holder.colorScheme.button;
            sc.a_2 koin = Q5.b_2.v();
            ArrayList collectKeys = colors.collectKeys("icon");
            appCompatImageButton.setColorFilter(ColorResolverKt.resolve(koin, collectKeys, BaseColors.DefaultColorsProvider.get().icon.primary), PorterDuff.Mode.SRC_ATOP);
        }
        // The drawable is set for every state, so a state whose drawable is null clears the button
        // image.
        appCompatImageButton.setImageDrawable(imageState.drawable);
        return D_2.a;
    }
}
