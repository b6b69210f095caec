/*
 * Exposes the RecipeProvider constructor as a one-argument function. e casts its argument to
 * WidgetCollectionConfigurationHolder and returns a new RecipeProvider built on that holder.
 */
package com.allevan.lorroren.widgets;

import recipe.RecipeProvider;

import configuration.WidgetCollectionConfigurationHolder;

import hd.l_2;
import hd.m_2;

public final class RecipeProviderConstructor extends l_2 implements gd.l_2 {
    /**
     * Shared instance used by RecipeProviderFactory. The arity of 1 matches the single argument of
     * e, and RecipeProvider is passed as the owner class.
     */
    public static final RecipeProviderConstructor INSTANCE = new RecipeProviderConstructor(1, RecipeProvider.class, "<init>",
            "<init>(Lcom/allevan/lorroren/widgets/WidgetCollectionConfigurationHolder;)V", 0);

    @Override
    public final Object e(Object argument) {
        WidgetCollectionConfigurationHolder configurationHolder = (WidgetCollectionConfigurationHolder) argument;
        m_2.e(configurationHolder, "p0");
        return new RecipeProvider(configurationHolder);
    }

    public RecipeProviderConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
