package qb;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.serialization.FlowCallbackHandler;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d.h_2;
import d.m_2;

import kotlin.reflect.KProperty;

/**
 * A screen shown in a bottom sheet. Back first collapses an expanded sheet, then hides it, and only
 * then goes back (FlowCallbackHandler kind 2).
 */
public class BottomSheetFragment extends Fragment {
    public static final KProperty<Object>[] delegatedProperties = new KProperty[0];
    public BottomSheetBehavior bottomSheetBehavior;

    /** What back goes to once the sheet is hidden: the activity; null once detached. */
    public h_2 C() {
        FragmentActivity activity = getActivity();
        return activity == null ? null : activity::onBackPressed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new FlowCallbackHandler(BottomSheetFragment.this, 2).invoke(new m_2(this));
            }
        });
    }
}
