// Stand-in name for the consent SDK's request callback type, as the renamed code passes it: an OTNetworkRequestCallback.
package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback;

public interface n_2 extends OTNetworkRequestCallback {
}
