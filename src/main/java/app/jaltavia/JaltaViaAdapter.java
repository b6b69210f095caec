/*
 * Shows a horizontal-style list of link rows, each a text label above an image button, built from
 * an immutable `LinkItem` value per row. `onCreateViewHolder` inflates the `item_link` layout and
 * checks that it has its two views. `onBindViewHolder` translates and styles the label, resets and
 * tints the button, and launches an icon-loading job on the adapter's coroutine scope. That job is
 * stored in the holder's job list and cancelled in `onViewRecycled`. Taps go through
 * `LinkItemClickHandler` kind 0 to the holder's selection callback, which is the handler given to
 * the constructor.
 */
package app.jaltavia;

import Ce.E_2;
import Ce.U_2;
import Ce.g0_2;

import D.S_2;
import D.w_2;

import kotlinx.coroutines.flow.FlowKt;
import Fe.h_2;

import Tc.D_2;
import Tc.r_2;

import events.AnalyticsEvent;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.imageservice.ImageService;
import app.lorroren.ColorResolverKt;

import binding.ItemLinkBinding;

import com.google.android.material.textview.MaterialTextView;
import com.allevan.lorroren.R;
import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.ColorSubsystems;
import com.allevan.lorroren.textstyle.subsystem.TextStyleKey;
import com.allevan.lorroren.textstyle.subsystem.TextStyleSubsystem;

import config.ConfigProvider;

import support.ViewHelper;

import gd.l_2;

import hd.m_2;

import holders.LifecycleViewHolder;

import java.util.ArrayList;

import textstyles.TextStyles;

import ui.extensions.ViewExtensionsKt;

public final class JaltaViaAdapter extends ListAdapter {
    /**
     * Scope on which every icon-loading job is launched; each job runs until `onViewRecycled`
     * cancels it or the scope ends.
     */
    public final E_2 coroutineScope;
    /**
     * Handed to each new view holder and invoked with the tapped item when its button is clicked.
     */
    public final l_2<LinkItem, D_2> onItemSelected;

    /**
     * Row data: `shouldColor` asks for the icon to be tinted, `hideLabel` hides the text, and
     * `onTap` is the action value passed on when the row is tapped.
     */
    public static final class LinkItem {
        public final String text;
        public final String icon;
        public final boolean shouldColor;
        public final String onTap;
        public final AnalyticsEvent onTapAnalytics;
        public final boolean hideLabel;

        public LinkItem(String text, String icon, boolean shouldColor, String onTap, AnalyticsEvent onTapAnalytics, boolean hideLabel) {
            this.text = text;
            this.icon = icon;
            this.shouldColor = shouldColor;
            this.onTap = onTap;
            this.onTapAnalytics = onTapAnalytics;
            this.hideLabel = hideLabel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LinkItem)) {
                return false;
            }
            LinkItem linkItem = (LinkItem) obj;
            if (!m_2.a(this.text, linkItem.text)) {
                return false;
            }
            if (!m_2.a(this.icon, linkItem.icon)) {
                return false;
            }
            if (this.shouldColor != linkItem.shouldColor) {
                return false;
            }
            if (!m_2.a(this.onTap, linkItem.onTap)) {
                return false;
            }
            if (m_2.a(this.onTapAnalytics, linkItem.onTapAnalytics) && this.hideLabel == linkItem.hideLabel) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            String str = this.text;
            int hashCode = str == null ? 0 : str.hashCode();
            AnalyticsEvent onTapAnalytics = this.onTapAnalytics;
            return Boolean.hashCode(this.hideLabel) + ((w_2.h(this.onTap, S_2.c(w_2.h(this.icon, hashCode * 31, 31), 31, this.shouldColor), 31) + (onTapAnalytics != null ? onTapAnalytics.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            return "LinkItem(text=" + this.text + ", icon=" + this.icon + ", shouldColor=" + this.shouldColor + ", onTap=" + this.onTap + ", onTapAnalytics=" + this.onTapAnalytics + ", hideLabel=" + this.hideLabel + ')';
        }
    }

    /**
     * Both checks use full equality, so an item with any changed field counts as a different item
     * and DiffUtil reports it as removed and inserted rather than changed.
     */
    public static final class LinkItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return m_2.a((LinkItem) oldItem, (LinkItem) newItem);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return m_2.a((LinkItem) oldItem, (LinkItem) newItem);
        }
    }

    public final class LinkItemViewHolder extends LifecycleViewHolder {
        public final ItemLinkBinding binding;
        public final l_2<LinkItem, D_2> onItemSelected;
        public final r_2 imageService;
        public final r_2 translator;
        public final ColorSubsystems.Widgets.JaltaVia colorScheme;

        public LinkItemViewHolder(ItemLinkBinding binding, l_2<? super LinkItem, D_2> onItemSelected) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
            // The unchecked cast narrows the wildcard type so the stored callback can be called
            // directly with a `LinkItem`.
            this.onItemSelected = (l_2<LinkItem, D_2>) onItemSelected;
            // Services are looked up lazily from the dependency container on first use.
            sc.a_2 koin = Q5.b_2.v();
            Object[] imageServiceParameters = new Object[0];
            // Both lookups use the same qualifier object and an empty parameter array.
            Object qualifier = D_2.a;
            LinkItemServiceLazy imageServiceLazy = new LinkItemServiceLazy(koin, qualifier, imageServiceParameters);
            this.imageService = new r_2<>(imageServiceLazy);
            sc.a_2 translatorKoin = Q5.b_2.v();
            Object[] translatorParameters = new Object[0];
            LinkItemTranslatorLazy translatorLazy = new LinkItemTranslatorLazy(translatorKoin, qualifier, translatorParameters);
            this.translator = new r_2<>(translatorLazy);
            // Shared registry entry, read during binding and again by the icon binder when it
            // tints.
            this.colorScheme = ColorSubsystems.Registry.jaltaVia;
        }
    }

    public JaltaViaAdapter(E_2 lifecycleScope, LocationItemClickHandler onItemSelected) {
        // The diff callback lets `submitList` updates be compared item by item.
        super(new LinkItemDiffCallback());
        this.coroutineScope = lifecycleScope;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LinkItemViewHolder linkItemViewHolder = (LinkItemViewHolder) viewHolder;
        LinkItem linkItem = (LinkItem) getItem(position);
        ItemLinkBinding binding = linkItemViewHolder.binding;
        MaterialTextView materialTextView = binding.label;
        String str = linkItem.text;
        // The first `getValue()` resolves the translator through `LinkItemTranslatorLazy`. A null
        // `text` sets null, which leaves the label empty.
        materialTextView.setText(str != null ? g0_2.p((ConfigProvider) linkItemViewHolder.translator.getValue(), str) : null);
        ColorSubsystems.Widgets.JaltaVia colorScheme = linkItemViewHolder.colorScheme;
        sc.a_2 koin = Q5.b_2.v();
        ArrayList textKeys = colorScheme.collectKeys("text");
        // The text color comes from the scheme's "text" keys, falling back to the default body
        // text color.
        materialTextView.setTextColor(ColorResolverKt.resolve(koin, textKeys, BaseColors.DefaultColorsProvider.get().text.body));
        TextStyleSubsystem textStyleSubsystem = TextStyles.shared.subsystem;
        B0.b_2.y(materialTextView, textStyleSubsystem.style("text", TextStyleKey.Preset.bodyXS));
        if (linkItem.hideLabel) {
            // `GONE` rather than `INVISIBLE`, so a hidden label takes no layout space.
            materialTextView.setVisibility(View.GONE);
        } else {
            materialTextView.setVisibility(View.VISIBLE);
        }
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) binding.button;
        ColorSubsystems.Widgets.JaltaVia.Button buttonColors = colorScheme.button;
        appCompatImageButton.setBackgroundTintList(buttonColors.background.stateList());
        ViewHelper.setShadowColor(appCompatImageButton, ColorResolverKt.resolve(Q5.b_2.v(), buttonColors.collectKeys("shadow"), BaseColors.DefaultColorsProvider.get().shadow.medium));
        // Clearing the filter and showing a transparent image resets a recycled button, so a
        // previous item's tinted icon is not shown while the new one loads. The tint is reapplied
        // only by `LinkItemIconBinder`.
        appCompatImageButton.clearColorFilter();
        appCompatImageButton.setImageResource(android.R.color.transparent);
        // The icon is loaded asynchronously; the job is kept so it can be cancelled when the view is recycled.
        ArrayList jobs = linkItemViewHolder.jobs;
        h_2 icons = y0.D_2.O(((ImageService) linkItemViewHolder.imageService.getValue()).getImageDrawable(linkItem.icon, true, true, null), U_2.b);
        LinkItemIconBinder linkItemIconBinder = new LinkItemIconBinder(linkItem, appCompatImageButton, linkItemViewHolder, null);
        // Each emitted image state goes through `LinkItemIconBinder`.
        jobs.add(y0.D_2.a0(FlowKt.onEach(icons, linkItemIconBinder), JaltaViaAdapter.this.coroutineScope));
        // Uses kind 0 of the shared click handler with this holder and item; 1000 is passed as the
        // delay argument.
        ViewExtensionsKt.setDelayedClickListener(appCompatImageButton, 1000, new LinkItemClickHandler(0, linkItemViewHolder, linkItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = X4.f_2.c(parent, R.layout.item_link, parent, false);
        int missingId = R.id.button;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) B0.b_2.n(view, R.id.button);
        if (appCompatImageButton != null) {
            missingId = R.id.title;
            MaterialTextView materialTextView = (MaterialTextView) B0.b_2.n(view, R.id.title);
            if (materialTextView != null) {
                return new LinkItemViewHolder(new ItemLinkBinding((ConstraintLayout) view, appCompatImageButton, materialTextView, 1), this.onItemSelected);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        LifecycleViewHolder holder = (LinkItemViewHolder) viewHolder;
        holder.cancelJobs();
    }
}
