// Stand-in name for Kotlin's kotlin.coroutines.jvm.internal.DebugMetadata, as the renamed code
// annotates its coroutine frames with it (c = class, f = file, l = line numbers, m = method).
package Zc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    int v() default 1;

    String f() default "";

    int[] l() default {};

    int[] i() default {};

    String[] s() default {};

    String[] n() default {};

    String m() default "";

    String c() default "";
}
