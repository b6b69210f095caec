/*
 * Returns one of four values chosen by the construction index: a serialization descriptor for the
 * reminders action, a muted surface color, the string "inapplicable", or a Handler.
 */
package app.schedule;

import Re.e0_2;

import android.os.Handler;
import android.os.Looper;

import com.allevan.event.scheduleItem.viewmodel.ScheduleAction;
import com.allevan.lorroren.color.BaseColors;

import gd.a_2;

import java.lang.annotation.Annotation;

/**
 * Supplies one of several values, chosen by the index given at construction.
 */
public final class IndexedSupplier implements a_2 {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                return new e0_2<>("com.allevan.event.scheduleItem.viewmodel.ScheduleAction.User.TappedScheduleReminders", ScheduleAction.User.TappedScheduleReminders.INSTANCE, new Annotation[0]);
            case 1:
                return BaseColors.DefaultColorsProvider.defaults().surfaces.muted;
            case 2:
                return "inapplicable";
            default:
                // Any index other than 0–2 lands here and gets a new Handler on the main looper on
                // each call.
                return new Handler(Looper.getMainLooper());
        }
    }
}
