// Stand-in name for a Kotlin annotation the renamed code puts on declarations; it carries nothing at run time.
package Tc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface d_2 {
}
