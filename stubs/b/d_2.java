// Stand-in for Dagger's obfuscated @Component (b.d_2); the components are hand-written, no annotation processing.
package b;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
    Class<?>[] dependencies() default {};

    Class<?>[] modules() default {};
}
