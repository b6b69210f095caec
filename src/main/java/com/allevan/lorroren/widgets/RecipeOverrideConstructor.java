/*
 * Exposes the RecipeOverride constructor as a two-argument function. o casts the first argument to
 * an Android Context and the second to WidgetCollectionConfigurationHolder, then builds a
 * RecipeOverride from both. RecipeOverrideFactory resolves those two values from its binding scope
 * and calls o.
 */
package com.allevan.lorroren.widgets;

import recipe.RecipeOverride;

import android.content.Context;

import configuration.WidgetCollectionConfigurationHolder;

import gd.p_2;

import hd.l_2;
import hd.m_2;

public final class RecipeOverrideConstructor extends l_2 implements p_2 {
    /**
     * Shared instance used by RecipeOverrideFactory. The arity of 2 matches the two parameters of
     * o, which must arrive as the Context first and the holder second.
     */
    public static final RecipeOverrideConstructor INSTANCE = new RecipeOverrideConstructor(2, RecipeOverride.class, "<init>",
            "<init>(Landroid/content/Context;Lcom/allevan/lorroren/widgets/WidgetCollectionConfigurationHolder;)V",
            0);

    @Override
    public final Object o(Object first, Object second) {
        Context context = (Context) first;
        WidgetCollectionConfigurationHolder configurationHolder = (WidgetCollectionConfigurationHolder) second;
        m_2.e(context, "p0");
        m_2.e(configurationHolder, "p1");
        return new RecipeOverride(context, configurationHolder);
    }

    public RecipeOverrideConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
