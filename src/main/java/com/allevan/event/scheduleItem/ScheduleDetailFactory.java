/*
 * Constructor reference to ScheduleDetailFragment's no-argument constructor: each call to a()
 * returns a new fragment, and loading the class builds one discarded reference.
 */
package com.allevan.event.scheduleItem;

import com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleDetailFragment;

import gd.a_2;

import hd.l_2;

public final class ScheduleDetailFactory extends l_2 implements a_2 {

    public static final int INIT_MARKER;

    // Loading the class creates the constructor reference once.
    static {
        INIT_MARKER = 0;
        new ScheduleDetailFactory(0, ScheduleDetailFragment.class, "<init>", "<init>()V", 0);
    }

    /**
     * Passes everything straight to l_2; the static block supplies arity 0 and the no-argument
     * constructor descriptor.
     */
    public ScheduleDetailFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return new ScheduleDetailFragment();
    }
}
