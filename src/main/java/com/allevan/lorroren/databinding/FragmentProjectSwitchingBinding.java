/*
 * Holds the project switch layout's root, progress bar and label, each looked up by id once at
 * inflation so callers use the fields directly.
 */
package com.allevan.lorroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import binding.ViewBinding;

import com.allevan.app.R;

/** The project switch layout's views. */
public final class FragmentProjectSwitchingBinding implements ViewBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final TextView label;

    private FragmentProjectSwitchingBinding(LinearLayout root, ProgressBar progressBar, TextView label) {
        this.root = root;
        this.progressBar = progressBar;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentProjectSwitchingBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller places getRoot() in its view tree. The layout's
        // root must be a LinearLayout for the cast to succeed.
        View root = inflater.inflate(R.layout.fragment_project_switching, null, false);
        return new FragmentProjectSwitchingBinding((LinearLayout) root, root.findViewById(R.id.progress_bar), root.findViewById(R.id.label));
    }
}
