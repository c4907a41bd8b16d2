package eu.jaldato.pelnovo.architecture.ddd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DDD role: entity.
 *
 * <p>This annotation marks the object identified by identity and continuity over time rather than
 * by the value of its attributes.
 *
 * <p>Usage condition: annotate a domain type that needs domain identity, lifecycle, or history even
 * when the state changes.
 *
 * <p>When not to use: do not mark an object with entity semantics if its attributes completely
 * identify it or if two instances with the same values can be used interchangeably.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Entity {}
