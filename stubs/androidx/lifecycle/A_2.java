// Stand-in name for androidx.lifecycle.OnLifecycleEvent as the renamed code uses it: marks a method that runs on the given event (permissions.PermissionService dispatches it).
package androidx.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface A_2 {
    k_2.a_2 value();
}
