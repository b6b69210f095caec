/*
 * Builds a RegistrationFileStore from an Android Context and a NoRegistrationConfig. o casts its
 * two Object arguments in that order, passes each through m_2.e, and calls the constructor.
 * RecipeProvider uses INSTANCE, and RegistrationModule registers that provider under the
 * "recipeOverride" qualifier.
 */
package com.allevan.thuzi.registration;

import android.content.Context;

import gd.p_2;

import hd.l_2;
import hd.m_2;

import app.registration2.NoRegistrationConfig;
import app.registration2.RegistrationFileStore;

public final class RecipeFactory
    extends l_2
    implements p_2
{
    /**
     * The arity of 2 matches the two arguments of o.
     */
    public static final RecipeFactory INSTANCE = new RecipeFactory(2, RegistrationFileStore.class, "<init>",
        "<init>(Landroid/content/Context;Lcom/allevan/thuzi/registration/recipe/RegistrationConfigurationHolder;)V", 0);

    public RecipeFactory(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object o(Object context, Object noRegistrationConfig)
    {
        Context p0 = (Context) context;
        NoRegistrationConfig p1 = (NoRegistrationConfig) noRegistrationConfig;
        m_2.e(p0, "p0");
        m_2.e(p1, "p1");
        return new RegistrationFileStore(p0, p1);
    }
}
