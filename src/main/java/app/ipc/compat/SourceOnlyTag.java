/*
 * A type-level marker annotation, inherited by subclasses, that is kept only in source and dropped
 * at compile time.
 */
package app.ipc.compat;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface SourceOnlyTag {
}
