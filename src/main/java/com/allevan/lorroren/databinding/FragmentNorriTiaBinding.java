/*
 * Holds the project switcher layout's root, list and continue button, each looked up by id once at
 * inflation so callers use the fields directly.
 */
package com.allevan.lorroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinding;

import com.allevan.app.R;

/** The project switcher layout's views. */
public final class FragmentNorriTiaBinding implements ViewBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final Button continueButton;

    private FragmentNorriTiaBinding(LinearLayout container, RecyclerView recyclerView, Button continueButton) {
        this.container = container;
        this.recyclerView = recyclerView;
        this.continueButton = continueButton;
    }

    @Override
    public View getRoot() {
        return container;
    }

    public static FragmentNorriTiaBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller places getRoot() in its own view tree; the
        // layout's root must be a LinearLayout for the cast to succeed.
        View root = inflater.inflate(R.layout.fragment_norri_tia, null, false);
        return new FragmentNorriTiaBinding((LinearLayout) root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.continue_button));
    }
}
