/*
 * Turns widget keys into WidgetFactory instances through the BindingScope and delegates to them.
 * createWidget, getWidgetData and getWidgetView each resolve the factory bound to a key with empty
 * binding parameters and forward to its createWidget, createData or createView. Each throws
 * WidgetNotFoundException when the resolved value is null. getWidgetKeys instead enumerates the
 * definitions matching the WidgetFactory type, resolves each one and collects the keys the
 * factories report.
 */
package app.widget;

import Uc.q_2;

import android.content.Context;

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetInfo;
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetKey;

import condition.ConditionValue;

import dependency.DependencyHelper;

import registration.BindingParams;
import scope.BindingScope;
import di.Definition;

import hd.H_2;
import hd.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import navigation.Origin;

import widget.base.BaseWidget;
import widget.base.WidgetException;
import widget.factory.WidgetFactory;
import widget.item.WidgetItem;

public final class WidgetProviderImpl implements resolver.WidgetResolver {
    public final BindingScope resolver;

    public WidgetProviderImpl(BindingScope resolver) {
        m_2.e(resolver, "resolver");
        this.resolver = resolver;
    }

    @Override
    public final WidgetItem createWidget(WidgetInfo widgetInfo, String screenName, Origin origin) throws WidgetNotFoundException, WidgetException.InvalidParameters, WidgetException.MissingParameters, WidgetException.DecodeFailure {
        m_2.e(widgetInfo, "widgetInfo");
        m_2.e(screenName, "screenName");
        m_2.e(origin, "origin");
        Object[] args = new Object[0];
        // The key from widgetInfo selects among WidgetFactory bindings, and the zero-length
        // argument array passes no extra parameters.
        WidgetFactory it = (WidgetFactory) this.resolver.resolve(H_2.a.b(WidgetFactory.class), widgetInfo.key, new BindingParams(Arrays.copyOf(args, 0))).value;
        if (it != null) {
            return it.createWidget(widgetInfo.params, screenName, origin);
        }
        throw new WidgetNotFoundException(widgetInfo.key);
    }

    @Override
    public final ArrayList<WidgetKey> getWidgetKeys() {
        Object[] args = new Object[0];
        // Definitions are matched by the WidgetFactory type alone, with no key given.
        Iterable definitions = this.resolver.findDefinitions(new TypeMatcher(H_2.a.b(WidgetFactory.class), 0));
        Collection factories = new ArrayList();
        Iterator definitionIterator = definitions.iterator();
        while (definitionIterator.hasNext()) {
            Definition definition = (Definition) definitionIterator.next();
            BindingScope bindingScope = this.resolver;
            // Resolves with each definition's own type and key, then passes the result to
            // DependencyHelper.unwrap and casts it to WidgetFactory.
            factories.add((WidgetFactory) DependencyHelper.unwrap(bindingScope.resolve(definition.type, definition.key, new BindingParams(Arrays.copyOf(args, 0)))));
        }
        Iterable factoryList = (List) factories;
        Collection keys = new ArrayList(q_2.N(factoryList, 10));
        Iterator factoryIterator = factoryList.iterator();
        while (factoryIterator.hasNext()) {
            // Keys follow the order in which definitions were iterated; duplicates are kept
            // because a plain list collects them.
            keys.add(((WidgetFactory) factoryIterator.next()).getKey());
        }
        return (ArrayList) keys;
    }

    // WidgetNotFoundException is checked but this method declares no throws clause, so it is rethrown unchecked
    @Override
    public final BaseWidget<?> getWidgetView(WidgetKey widgetKey, Context context) {
        // The catch covers everything in the try, including the WidgetNotFoundException below and
        // any exception from createView, and passes on the same object.
        try {
            Object[] args = new Object[0];
            WidgetFactory it = (WidgetFactory) this.resolver.resolve(H_2.a.b(WidgetFactory.class), widgetKey, new BindingParams(Arrays.copyOf(args, 0))).value;
            if (it != null) {
                return it.createView(context);
            }
            throw new WidgetNotFoundException(widgetKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ConditionValue<?> getWidgetData(WidgetInfo widgetInfo) throws WidgetNotFoundException, WidgetException.InvalidParameters, WidgetException.MissingParameters, WidgetException.DecodeFailure {
        Object[] args = new Object[0];
        WidgetFactory it = (WidgetFactory) this.resolver.resolve(H_2.a.b(WidgetFactory.class), widgetInfo.key, new BindingParams(Arrays.copyOf(args, 0))).value;
        if (it != null) {
            return it.createData(widgetInfo.params);
        }
        throw new WidgetNotFoundException(widgetInfo.key);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
