package eu.jaldato.pelnovo.architecture.ddd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DDD role: root of a consistency aggregate.
 *
 * <p>This annotation marks the public aggregate root type that is used for navigation through an
 * aggregate and external references. It makes the entry point of a DDD aggregate explicit in code.
 *
 * <p>Usage condition: annotate an aggregate root type. Code in the aggregate can process its state,
 * and external code can access the aggregate through this type.
 *
 * <p>When not to use: do not annotate every entity or value object that lives inside an aggregate.
 * Change only the aggregate root when other code must be aware of aggregate-level completeness or
 * must be able to separate the aggregate without separating child parts.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AggregateRoot {}
