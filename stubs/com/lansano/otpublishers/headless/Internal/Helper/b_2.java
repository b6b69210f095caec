// Stand-in name for the consent SDK's Google vendor-list helper, as the renamed code calls it
// (a = its context, b = saves the fetched vendor list): a plain stand-in that keeps the list in the SDK's store.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceStore;

public final class b_2 {
    public final Context a;

    public b_2(Context context) {
        this.a = context;
    }

    public static void b(Context context, String vendorList) {
        new OTPreferenceStore(context).putString("OT_GOOGLE_VENDOR_LIST", vendorList);
    }
}
