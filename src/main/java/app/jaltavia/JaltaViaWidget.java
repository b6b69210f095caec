/*
 * Shows link buttons in a horizontal RecyclerView that is built in code. bindWidget reads the
 * links from its parameters and gives each one a LinkItem with its own tap analytics event. It
 * then hands the list to a JaltaViaAdapter, whose coroutines follow the tap origin's lifecycle and
 * whose clicks go to a LocationItemClickHandler.
 */
package app.jaltavia;

import analytics.AnalyticsKey;
import analytics.AnalyticsMaps;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinding;

import com.allevan.lorroren.R;
import com.allevan.lorroren.widgets.initializer.LinksCollectionWidgetParameters;

import condition.ConditionValue;

import events.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import navigation.TapOrigin;

import tracking.AnalyticsKeyBuilder;

import widgets.BaseWidget;

/**
 * The links collection widget: a row of link buttons (JaltaViaAdapter); a tap opens the link's
 * route and tracks the link's "widget_tap".
 */
public final class JaltaViaWidget extends BaseWidget {
    public final Binding binding;
    public boolean spacingApplied;

    /** The widget's views: its row of links. */
    public static final class Binding implements ViewBinding {
        public final View root;
        public final RecyclerView recyclerView;

        public Binding(View root, RecyclerView recyclerView) {
            this.root = root;
            this.recyclerView = recyclerView;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public JaltaViaWidget(Context context) {
        super(context, null, 0);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setId(View.generateViewId());
        // The list is horizontal and not reversed, so links run from the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The binding's root is this widget itself, since the RecyclerView is added straight to it
        // with no inflated layout.
        this.binding = new Binding(this, recyclerView);
    }

    @Override
    public Binding getBinding() {
        return binding;
    }

    @Override
    public void bindWidget(ConditionValue params, String screenName, TapOrigin origin, List imageRequests) {
        // The origin owner's lifecycle scope is cancelled when that lifecycle is destroyed, so the
        // adapter's coroutine context ends with that owner rather than with this view.
        CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(origin.lifecycleOwner());
        JaltaViaAdapter adapter = new JaltaViaAdapter(new Ce.E_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return lifecycleScope.getCoroutineContext();
            }
        }, new LocationItemClickHandler(0, this, origin));
        ArrayList items = new ArrayList();
        // The parameters must be LinksCollectionWidgetParameters; any other ConditionValue fails
        // the cast with a ClassCastException.
        for (LinksCollectionWidgetParameters.Item item : ((LinksCollectionWidgetParameters) params).items) {
            // Each item's event is built once here, at bind time, from the widget category, the
            // item's analytics name and the screen name.
            AnalyticsEvent onTap = new AnalyticsEvent(AnalyticsKeyBuilder.buildKey(AnalyticsKey.Companion), AnalyticsMaps.build(getWidgetCategory(), item.analytics.itemName, screenName, null));
            items.add(new JaltaViaAdapter.LinkItem(item.text, item.icon, item.shouldColor, item.onTap, onTap, item.hideLabel));
        }
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(items);
        binding.recyclerView.addOnLayoutChangeListener(new WidgetLayoutChangeListener(this));
    }

    @Override
    public String getTrackingId(ConditionValue params) {
        // No parameters give this widget a tracking id.
        return null;
    }

    @Override
    public String getWidgetCategory() {
        return "links_collection_widget";
    }

    @Override
    public int getVerticalMargin() {
        // The margin is read in pixels from the widget_vertical_margin dimension, so it follows
        // the device density.
        return getResources().getDimensionPixelSize(R.dimen.widget_vertical_margin);
    }
}
