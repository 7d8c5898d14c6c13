// Stand-in for the marker on the module registration methods of LRouter's generated route table
// (com.module.router); it marks, nothing more.
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface ModuleInit {
}
