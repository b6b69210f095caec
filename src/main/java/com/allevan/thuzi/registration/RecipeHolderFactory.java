/*
 * Builds a RecipeHolder from a single NoRegistrationConfig. e casts its one argument, passes it
 * through m_2.e, and constructs the holder. RegistrationConfigurationProvider calls it through
 * INSTANCE.
 */
package com.allevan.thuzi.registration;

import hd.l_2;
import hd.m_2;

import app.registration2.NoRegistrationConfig;
import recipe.RecipeHolder;

public final class RecipeHolderFactory
    extends l_2
    implements gd.l_2
{
    public static final RecipeHolderFactory INSTANCE = new RecipeHolderFactory(1, RecipeHolder.class, "<init>",
        "<init>(Lcom/allevan/thuzi/registration/recipe/RegistrationConfigurationHolder;)V", 0);

    public RecipeHolderFactory(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object e(Object noRegistrationConfig)
    {
        // Anything other than a NoRegistrationConfig fails here with ClassCastException.
        NoRegistrationConfig p0 = (NoRegistrationConfig) noRegistrationConfig;
        m_2.e(p0, "p0");
        return new RecipeHolder(p0);
    }
}
