/*
 * Bundles four function values used for image lookups. They produce a Flow of ImageState for a
 * name, two flags and a format; report whether a name is known or available; and give a ratio for
 * a name and format. Two of the adapters forward straight to an ImageService. equals, hashCode and
 * toString are built over the four function objects.
 */
package app.imageservice;

import kotlinx.coroutines.flow.Flow;

import app.images.IsImageAvailableFunction;
import app.images.IsImageKnownFunction;

import com.allevan.core.asset.recipe.Asset;

import gd.l_2;
import gd.p_2;
import gd.r_2;

import hd.m_2;

public final class ImageClient {
    public static final Companion Companion = new Companion();
    /**
     * Takes a name, two flags and a format, and yields a Flow of ImageState.
     */
    public final r_2<String, Boolean, Boolean, Asset.Format.Type, Flow<ImageState>> getImageDrawable;
    public final l_2<String, Boolean> isImageKnown;
    public final l_2<String, Boolean> isImageAvailable;
    public final p_2<String, Asset.Format.Type, Float> getImageRatio;

    /**
     * The parameters are concrete adapter classes, but the fields keep only their function types,
     * so code that reads a field never sees the service behind it.
     */
    public ImageClient(ImageDrawableFunction getImageDrawable, IsImageKnownFunction isImageKnown, IsImageAvailableFunction isImageAvailable, ImageRatioFunction getImageRatio) {
        this.getImageDrawable = getImageDrawable;
        this.isImageKnown = isImageKnown;
        this.isImageAvailable = isImageAvailable;
        this.getImageRatio = getImageRatio;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageClient)) {
            return false;
        }
        ImageClient imageClient = (ImageClient) obj;
        if (!m_2.a(this.getImageDrawable, (Object) imageClient.getImageDrawable)) {
            return false;
        }
        if (!m_2.a(this.isImageKnown, imageClient.isImageKnown)) {
            return false;
        }
        if (!m_2.a(this.isImageAvailable, imageClient.isImageAvailable)) {
            return false;
        }
        return m_2.a(this.getImageRatio, imageClient.getImageRatio);
    }

    public final int hashCode() {
        // The result is ((d*31 + k)*31 + a)*31 + r over the four hashes, in field order. For
        // example, if every hash is 1, this gives ((32*31 + 1)*31) + 1 = 30784.
        return this.getImageRatio.hashCode() + ((this.isImageAvailable.hashCode() + ((this.isImageKnown.hashCode() + (this.getImageDrawable.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ImageClient(getImageDrawable=" + this.getImageDrawable + ", isImageKnown=" + this.isImageKnown + ", isImageAvailable=" + this.isImageAvailable + ", getImageRatio=" + this.getImageRatio + ")";
    }

    public static final class Companion {
    }
}
