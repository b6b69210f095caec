/*
 * Builds the collection's screen as a scroll view around a vertical column of widgets. create
 * stores the screen name and the widgets, encoded as a JSON list, in the fragment's arguments, and
 * onCreateView decodes both. It gets a WidgetViewModel from a factory that resolves view models
 * from the app scope, then has the view model's widget resolver create each widget's item and
 * view. It binds the item's data into the view and records the item on the view model. Every
 * widget's bind gets the same view pool list.
 */
package com.allevan.lorroren.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.performance.AppContextProvider;
import app.widget.WidgetNotFoundException;
import app.widgets.WidgetViewModel;

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetInfo;

import java.util.ArrayList;
import java.util.List;

import fragment.ScreenFragment;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import dependency.DependencyHelper;

import logging.LoggerKt;

import pool.ViewPoolEntry;

import registration.BindingParams;

import widget.base.BaseWidget;
import widget.base.WidgetException;
import widget.item.WidgetItem;

/**
 * The widget collection's screen: each widget of the collection, built by the factory of its key
 * and bound to its params, one under the other. A widget whose key no factory knows, or whose
 * params don't make a widget, is logged and left out.
 */
public final class WidgetCollectionLayout extends ScreenFragment implements P1.j {
    /**
     * Argument keys written by create and read back by onCreateView; both must keep the same
     * strings.
     */
    private static final String SCREEN_NAME = "screenName";
    private static final String WIDGETS = "widgets";

    /**
     * One pool per fragment instance, handed to the bind of each widget on this screen.
     */
    private final List<ViewPoolEntry> viewPool = new ArrayList<>();

    public static WidgetCollectionLayout create(String screenName, List<WidgetInfo> widgets) {
        Bundle arguments = new Bundle();
        arguments.putString(SCREEN_NAME, screenName);
        // A Bundle can't hold WidgetInfo, so the list travels as a JSON string, decoded in
        // onCreateView with the same serializer and Json.Default.
        arguments.putString(WIDGETS, Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(WidgetInfo.Companion.serializer()), widgets));
        WidgetCollectionLayout layout = new WidgetCollectionLayout();
        layout.setArguments(arguments);
        return layout;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WidgetViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Whatever class the provider asks for is resolved from the app scope as a
                // ViewModel binding and cast unchecked to the requested type.
                return (T) DependencyHelper.unwrap(AppContextProvider.scope().resolve(Reflection.getOrCreateKotlinClass(ViewModel.class), Reflection.getOrCreateKotlinClass(modelClass), new BindingParams()));
            }
        }).get(WidgetViewModel.class);
        String screenName = requireArguments().getString(SCREEN_NAME);
        List<WidgetInfo> widgets = Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(WidgetInfo.Companion.serializer()), requireArguments().getString(WIDGETS));
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // Reset on each view creation, so the list holds only the items of the widgets this view
        // shows.
        viewModel.items = new ArrayList();
        for (WidgetInfo info : widgets) {
            try {
                // The item is added and the view attached only after the view is built and bound,
                // so a failing widget leaves both the items list and the column untouched.
                WidgetItem item = viewModel.widgetResolver.createWidget(info, screenName, this);
                BaseWidget view = viewModel.widgetResolver.getWidgetView(info.key, requireContext());
                view.bind(item.data, screenName, this, viewPool);
                viewModel.items.add(item);
                column.addView(view);
            } catch (WidgetNotFoundException | WidgetException failure) {
                LoggerKt.error(AppContextProvider.scope().getLogger(), "Widget " + info.key + " left out of " + screenName, failure);
            }
        }
        // The column sits in a scroll view so a collection taller than the screen can scroll.
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(column);
        return scroll;
    }
}
