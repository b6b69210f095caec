package com.lansano.otpublishers.headless.databinding;

/** Stand-in for the consent SDK's view binding of its included content layout, which the SDK's own screens fill. */
public final class ContentBinding {
}
