// Stand-in for the consent SDK's network request callback, as the app's code calls it (onCompletion).
package com.lansano.otpublishers.headless.Public;

public interface OTNetworkRequestCallback {
    void onCompletion(boolean success);
}
