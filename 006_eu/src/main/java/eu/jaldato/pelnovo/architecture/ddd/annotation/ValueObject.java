package eu.jaldato.pelnovo.architecture.ddd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DDD role: value object.
 *
 * <p>This annotation marks an object valued by its attributes, with no domain identity, and prefers
 * immutable or functionally equivalent state.
 *
 * <p>Usage condition: annotate a descriptive domain type that can be freely replaced with another
 * instance having the same attribute values and has no business lifetime or distinct domain
 * identity.
 *
 * <p>When not to use: do not use for aggregate root, entity, technical DTO, events, commands, or
 * mutable models. Do not annotate a type if attributes do not fully define the type or if two
 * instances with the same values are semantically different.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ValueObject {}
