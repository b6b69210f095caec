// Stand-in name for Kotlin's coroutine debug metadata annotation, as the renamed code writes it (c, f, l, m).
package suspension;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DebugMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
