/*
 * Answers whether an image name is available by asking its ImageService afresh on every call;
 * nothing is cached.
 */
package app.images;

import app.imageservice.ImageService;

import gd.l_2;

import hd.m_2;

/**
 * Adapts ImageService.isImageAvailable to the one-argument form that ImageClient stores.
 */
public final class IsImageAvailableFunction implements l_2<String, Boolean> {
    public final ImageService imageService;

    public IsImageAvailableFunction(ImageService imageService) {
        this.imageService = imageService;
    }

    @Override
    public Boolean e(String name) {
        m_2.e(name, "name");
        // The service's boolean comes back boxed as a Boolean for the generic interface.
        return imageService.isImageAvailable(name);
    }
}
