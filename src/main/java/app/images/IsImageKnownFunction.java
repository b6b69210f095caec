/*
 * Answers whether an image name is known by asking its ImageService on each call, keeping only the
 * service as state.
 */
package app.images;

import app.imageservice.ImageService;

import gd.l_2;

import hd.m_2;

/**
 * Adapts ImageService.isImageKnown to the one-argument form that ImageClient stores.
 */
public final class IsImageKnownFunction implements l_2<String, Boolean> {
    public final ImageService imageService;

    public IsImageKnownFunction(ImageService imageService) {
        this.imageService = imageService;
    }

    @Override
    public Boolean e(String name) {
        m_2.e(name, "name");
        // Returns the service's answer boxed as a Boolean.
        return imageService.isImageKnown(name);
    }
}
