// Stand-in name for Kotlin's kotlin.coroutines.jvm.internal.DebugMetadata, as the renamed code annotates its coroutine frames with it.
package suspending;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StepMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
