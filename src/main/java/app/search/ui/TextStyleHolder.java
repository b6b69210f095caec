/*
 * Exposes the title and subtitle TextStyleSpec values of a text element.
 */
package app.search.ui;

import Tc.d_2;

import com.allevan.lorroren.textstyle.subsystem.TextStyleSpec;

@d_2
public interface TextStyleHolder {
    TextStyleSpec getSubtitleStyle();
    TextStyleSpec getTitle();
}
