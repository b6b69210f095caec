package com.allevan.lorroren.color;

import runtime.Composer;

import qualifiers.DefaultQualifier;

import functions.Function0;
import functions.Function2;

import internal.Intrinsics;
import internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;

import dependency.DependencyHelper;

import app.performance.AppContextProvider;

import registration.BindingParams;

import locals.ColorResolverLocal;

import scope.BindingScope;

import colors.ColorsProvider;

/**
 * A node in a chain of color scopes. Each node contributes its scopeKey, root first, to the key
 * list the color resolver searches.
 */
public abstract class BaseColors {

  public final static BaseColors.Companion Companion = new BaseColors.Companion();

  public final BaseColors parent;

  /*
  * Creates a new scope with a [parent] inside the current one.
  **/
  public BaseColors(BaseColors parent) {
    // A null parent marks the root of the chain.
    this.parent = parent;
  }

  public final long resolveColor(String key, Function0 defaultColor, Composer composer) {
    Intrinsics.checkNotNullParameter(defaultColor, "color");
    composer.K(663471328);
    // The resolver comes from the composition local, so results follow whichever resolver the
    // surrounding composition provides. The color is unwrapped to its packed long value.
    final long resolved = ((graphics.Color) ((Function2) composer.consume(ColorResolverLocal.INSTANCE)).invoke(collectKeys(key), defaultColor)).value;
    composer.C();
    return resolved;
  }

  /** resolveColor for a default colour given as any Kotlin function. */
  public final long color(String key, final kotlin.jvm.functions.Function0 defaultColor, Composer composer) {
    return resolveColor(key, new Function0() {
      @Override
      public Object invoke() {
        return defaultColor.invoke();
      }
    }, composer);
  }

  /*
   * Call this function to get the scope identifier to be used by the color resolver in order to
   * find the proper color.
   */
  abstract public String scopeKey();

  /*
  * Collect all the scoping keys, including the parents one.
  **/
  public final ArrayList collectKeys(String key) {
    ArrayList list = new ArrayList();
    BaseColors parent = this.parent;
    if (parent != null) {
      // Parents are queried with null so that the requested key appears once, at the end. For
      // example, root "screen" and child "topBar" with key "item" give ["screen", "topBar",
      // "item"].
      list.addAll(parent.collectKeys((String)null));
    }

    list.add(this.scopeKey());
    if (key != null) {
      list.add(key);
    }

    return list;
  }

  /** The content's default colours, which a colour falls back on where the content gives none at its keys. */
  static public DefaultColors fallback() {
    return Companion.config();
  }

  /** The foreground colours that screens fall back on where the theme gives none. */
  static public ForegroundDefaults defaults() {
    return ForegroundDefaults.DEFAULT;
  }

  /** The content's default colours, as the links collection reads them. */
  static public final class DefaultColorsProvider {
    static public DefaultColors get() {
      return Companion.config();
    }

    static public DefaultColors current() {
      return Companion.config();
    }

    static public DefaultColors defaults() {
      return Companion.config();
    }
  }

  /** The content's default colours by rank, read from config() on each call. */
  static public final class Defaults {
    static public DefaultPalette current() {
      return DefaultPalette.of(Companion.config());
    }

    /** The content's default colours. */
    static public DefaultColors get() {
      return Companion.config();
    }
  }

  /** The content's default palette, as config() gives it. */
  static public final class Palettes {
    static public DefaultColors defaults() {
      return Companion.config();
    }
  }

  static public final class Companion {
    static public DefaultColors config() {
      BindingScope scope = AppContextProvider.scope();
      Object[] params = new Object[0];
      DefaultQualifier qualifier = DefaultQualifier.DEFAULT;
      // The config is resolved from the app scope on every call and is never cached.
      return ((ColorsProvider) DependencyHelper.get(scope.resolve(Reflection.factory.getOrCreateKotlinClass(ColorsProvider.class), qualifier, new BindingParams(Arrays.copyOf(params, 0))))).config();
    }
  }
}
