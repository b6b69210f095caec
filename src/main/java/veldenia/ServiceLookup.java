/*
 * Deferred lookup whose behavior depends on kind. Kinds 0 and 1 resolve a ConfigProvider or a
 * CounterSource from the BindingScope held in first. They pass second through and use a copy of
 * the Object[] in third as parameters. Any other kind builds an A_2 from first, second and third
 * and hands it to a member chain of first.
 */
package veldenia;

import hd.H_2;

import java.util.Arrays;

import je.A_2;
import je.C_2;

import le.p_2;

import dependency.DependencyHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import registration.BindingParams;

import scope.BindingScope;

import config.ConfigProvider;

import com.allevan.lorroren.counter.CounterSource;

public final class ServiceLookup implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ServiceLookup(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // first must be a BindingScope and third an Object[]. Other types fail with
                // ClassCastException when the lookup runs, not at construction.
                KClass typeKey = H_2.a.b(ConfigProvider.class);
                Object[] objArr = (Object[]) this.third;
                // Arrays.copyOf gives BindingParams its own array, so later writes to the caller's
                // array do not reach it. An empty array, as VeldeNiaWidgetView passes, yields
                // empty params.
                return DependencyHelper.unwrap(((BindingScope) this.first).resolve(typeKey, this.second, new BindingParams(Arrays.copyOf(objArr, objArr.length))));
            case 1:
                KClass typeKey2 = H_2.a.b(CounterSource.class);
                Object[] objArr2 = (Object[]) this.third;
                return DependencyHelper.unwrap(((BindingScope) this.first).resolve(typeKey2, this.second, new BindingParams(Arrays.copyOf(objArr2, objArr2.length))));
            default:
                // In the default branch first, second and third must be a C_2, an m_2 and a p_2.
                // Each is null-checked before A_2 is built.
                C_2 this$0 = (C_2) this.first;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Rd.m_2 proto = (Rd.m_2) this.second;
                Intrinsics.checkNotNullParameter(proto, "$proto");
                p_2 property = (p_2) this.third;
                Intrinsics.checkNotNullParameter(property, "$property");
                return this$0.a.a.a.h(new A_2(this$0, proto, property));
        }
    }
}
