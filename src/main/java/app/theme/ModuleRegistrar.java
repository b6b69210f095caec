/*
 * Feature module whose registerComponents binds a RecipeRepository as a singleton under the
 * default qualifier, and Recipe and RecipeOverride as providers under the names "recipe" and
 * "recipeOverride", each with a badge definitions object built with 3. configureModule hands the
 * scope to FeatureModule.ModuleInstaller.
 */
package app.theme;

import app.badges.BadgeFeatureDefinitions;
import app.badges.BadgeStorageDefinitions;
import app.badges.MixedBadgeDefinitions;

import scopes.BindingScopeType;

import qualifiers.DefaultQualifier;

import modules.FeatureModule;

import recipe.Recipe;
import recipe.RecipeOverride;

import recipes.RecipeRepository;

import registry.ComponentRegistrar;

import runtime.Checks;
import runtime.Reflection;

import scope.BindingScope;

public final class ModuleRegistrar implements FeatureModule {
    @Override
    public final void registerComponents(ComponentRegistrar componentRegistrar) {
        Checks.parameterNotNull(componentRegistrar, "registrar");
        componentRegistrar.register(Reflection.factory.classOf(RecipeRepository.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, new MixedBadgeDefinitions(3));
        componentRegistrar.register(Reflection.factory.classOf(Recipe.class), BindingScopeType.PROVIDER, "recipe", new BadgeStorageDefinitions(3));
        componentRegistrar.register(Reflection.factory.classOf(RecipeOverride.class), BindingScopeType.PROVIDER, "recipeOverride", new BadgeFeatureDefinitions(3));
    }

    @Override
    public final void configureModule(BindingScope bindingScope) {
        FeatureModule.ModuleInstaller.install(bindingScope);
    }
}
