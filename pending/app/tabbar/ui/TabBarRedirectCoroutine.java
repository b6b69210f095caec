/*
 * Builds a suspendable block that selects the tab whose menu entry maps to a given item and may
 * hand a redirection hash to the fragment shown for that tab. o creates a new instance bound to
 * the caller's continuation through s and runs its body v at once. v does all its work in one pass
 * and never suspends.
 */
package app.tabbar.ui;

import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.Fragment;

import Tc.D_2;

import kotlin.coroutines.Continuation;

import Zc.e_2;
import Zc.i_2;

import android.view.MenuItem;

import layoutdata.RedirectionStore;

import com.allevan.lorroren.navigation.layout.RedirectionHash;
import com.allevan.lorroren.tabBar.TabBarData;

import gd.p_2;

import hd.m_2;

import java.util.Map;

@e_2(c = "com.allevan.lorroren.tabBar.ui.TabBarFragment$redirectTo$2", f = "TabBarFragment.kt", l = {}, m = "invokeSuspend")
public final class TabBarRedirectCoroutine extends i_2 implements p_2 {
    // Set once in the constructor and copied by s into every new instance, so each run targets the
    // same fragment, item and hash.
    public final RedirectionHash hash;
    public final TabBarData.Item item;
    public final TabBarFragment fragment;

    public TabBarRedirectCoroutine(TabBarFragment tabBarFragment, TabBarData.Item item, RedirectionHash redirectionHash, Continuation<? super TabBarRedirectCoroutine> continuation) {
        super(2, continuation);
        this.fragment = tabBarFragment;
        this.item = item;
        this.hash = redirectionHash;
    }

    @Override // gd.p_2
    public final Object o(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((TabBarRedirectCoroutine) s((Continuation) continuation, coroutineScope)).v(D_2.a);
    }

    @Override
    public final Continuation s(Continuation continuation, Object obj) {
        return new TabBarRedirectCoroutine(this.fragment, this.item, this.hash, continuation);
    }

    @Override
    public final Object v(Object obj) {
        Object coroutineSingletons = Yc.a_2.COROUTINE_SUSPENDED;
        Tc.p_2.b(obj);
        // The loop does not stop at the first match: every entry whose value passes m_2.a against
        // item is checked and passed to selectMenuItem, in the map's iteration order.
        for (Map.Entry<MenuItem, TabBarData.Item> entry : this.fragment.itemsByMenuItem.entrySet()) {
            MenuItem key = entry.getKey();
            if (m_2.a(entry.getValue(), this.item)) {
                key.setChecked(true);
                Fragment selected = this.fragment.selectMenuItem(key);
                // Only a returned fragment that implements RedirectionStore is touched; any other
                // result, null included, fails instanceof and is skipped.
                if (selected instanceof RedirectionStore) {
                    RedirectionStore redirectionStore = (RedirectionStore) selected;
                    if (redirectionStore.getEntries().contains(this.hash)) {
                        redirectionStore.addEntry(this.hash);
                    }
                }
            }
        }
        return D_2.a;
    }
}
