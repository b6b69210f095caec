/*
 * Constructor reference to ScheduleFeature's no-argument constructor: each call to a() returns a
 * new ScheduleFeature, and loading the class creates one discarded reference.
 */
package com.allevan.event.scheduleItem;

import gd.a_2;

import hd.l_2;

public final class ScheduleFactory extends l_2 implements a_2 {

    public static final int INIT_MARKER;

    // Loading the class creates the constructor reference once.
    static {
        INIT_MARKER = 0;
        new ScheduleFactory(0, ScheduleFeature.class, "<init>", "<init>()V", 0);
    }

    /**
     * Passes its arguments unchanged to l_2.
     */
    public ScheduleFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return new ScheduleFeature();
    }
}
