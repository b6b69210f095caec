// Stand-in for the consent SDK's headless entry point (a consent service, not rebuilt): holds the context it is made with.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;

public final class OTPublishersHeadlessSDK {
    public final Context context;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context;
    }
}
