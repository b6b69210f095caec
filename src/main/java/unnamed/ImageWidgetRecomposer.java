/*
 * Holds every argument of one ImageCard call so the call can be repeated. ImageCard stores an
 * instance in its scope after composing, and o() later calls ImageCard again with the stored
 * values and the composer it is given.
 */
package unnamed;

import O.k_2;

import Tc.D_2;

import gd.p_2;

import hd.m_2;

public final class ImageWidgetRecomposer implements p_2 {
    public final String imageLight;
    public final String imageDark;
    public final String contentDescription;
    public final boolean hasBorder;
    public final boolean hasShadow;
    public final long borderColor;
    public final long shadowColor;
    public final gd.a_2 onClick;
    public final a0.f_2 modifier;
    public final int changed;

    public ImageWidgetRecomposer(String imageLight, String imageDark, String contentDescription, boolean hasBorder, boolean hasShadow, long borderColor, long shadowColor, gd.a_2 onClick, a0.f_2 modifier, int changed) {
        this.imageLight = imageLight;
        this.imageDark = imageDark;
        this.contentDescription = contentDescription;
        this.hasBorder = hasBorder;
        this.hasShadow = hasShadow;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        String imageLight = this.imageLight;
        m_2.e(imageLight, "$imageLight");
        a0.f_2 modifier = this.modifier;
        m_2.e(modifier, "$modifier");
        // this.changed | 1 sets bit 0 of the original flags before Q5.b_2.F transforms them, and
        // the result goes in as the new changed argument. Every other argument is replayed
        // unchanged.
        ImageCardKt.ImageCard(imageLight, this.imageDark, this.contentDescription, this.hasBorder, this.hasShadow, this.borderColor, this.shadowColor, this.onClick, modifier, composer, Q5.b_2.F(this.changed | 1));
        return D_2.a;
    }
}
