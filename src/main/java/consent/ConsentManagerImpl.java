package consent;

import app.servicemanager.coroutines.ServiceSetUpdater;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/** The consent manager: the consent SDK and the service set that follows the consent given. */
public final class ConsentManagerImpl {
    public final OTPublishersHeadlessSDK sdk;
    public final ServiceSetUpdater services;

    public ConsentManagerImpl(OTPublishersHeadlessSDK sdk, ServiceSetUpdater services) {
        this.sdk = sdk;
        this.services = services;
    }
}
