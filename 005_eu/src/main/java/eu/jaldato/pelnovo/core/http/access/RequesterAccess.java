package eu.jaldato.pelnovo.core.http.access;

import eu.jaldato.pelnovo.core.rbac.Privilege;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Privileges a user requester needs for a resource method; every listed privilege is required.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface RequesterAccess {
    Privilege[] privileges() default {};
}
