/*
 * Sets a menu item's icon from each ImageState it receives. o builds a fresh instance through s,
 * which stores the state, and then runs v. v reads the state's drawable and calls setIcon on the
 * menu item without suspending.
 */
package app.tabbar.ui;

import Tc.D_2;

import kotlin.coroutines.Continuation;

import Zc.e_2;
import Zc.i_2;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import gd.p_2;

import app.imageservice.ImageState;

@e_2(c = "com.allevan.lorroren.tabBar.ui.TabBarFragment$setupMenuItem$1", f = "TabBarFragment.kt", l = {}, m = "invokeSuspend")
public final class TabBarSetIconCoroutine extends i_2 implements p_2 {
    public Object state;
    public final MenuItem menuItem;

    public TabBarSetIconCoroutine(MenuItem menuItem, Continuation<? super TabBarSetIconCoroutine> continuation) {
        super(2, continuation);
        this.menuItem = menuItem;
    }

    @Override // gd.p_2
    public final Object o(Object imageStateArg, Object continuation) {
        ImageState imageState = (ImageState) imageStateArg;
        return ((TabBarSetIconCoroutine) s((Continuation) continuation, imageState)).v(D_2.a);
    }

    @Override
    public final Continuation s(Continuation continuation, Object obj) {
        TabBarSetIconCoroutine tabBarSetIconCoroutine = new TabBarSetIconCoroutine(this.menuItem, continuation);
        // The state is stored on the new instance only. Each value therefore runs against its own
        // copy, and the instance that created it never gets a state.
        tabBarSetIconCoroutine.state = obj;
        return tabBarSetIconCoroutine;
    }

    @Override
    public final Object v(Object obj) {
        Object coroutineSingletons = Yc.a_2.COROUTINE_SUSPENDED;
        Tc.p_2.b(obj);
        // Loading, Success, Failure and Placeholder all take this same path, so the icon is
        // whatever drawable the current state carries.
        Drawable drawable = ((ImageState) this.state).drawable;
        this.menuItem.setIcon(drawable);
        return D_2.a;
    }
}
