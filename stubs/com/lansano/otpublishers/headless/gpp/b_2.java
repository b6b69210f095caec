package com.lansano.otpublishers.headless.gpp;

import android.content.Context;

/** The consent SDK's GPP data storage under its shrinker name: builds the app's copy (GppDataStorage). */
public final class b_2 {
    public final GppDataStorage storage;

    public b_2(Context context) {
        this.storage = new GppDataStorage(context);
    }
}
