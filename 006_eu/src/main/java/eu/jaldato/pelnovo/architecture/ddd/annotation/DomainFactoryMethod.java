package eu.jaldato.pelnovo.architecture.ddd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DDD role: domain factory method.
 *
 * <p>This annotation marks a static method or factory method that has the domain role of creating a
 * valid domain object.
 *
 * <p>Usage condition: annotate the place in the code where an instance is created and domain
 * invariants, named constructor semantics, or conversion rules from adjacent models are checked.
 *
 * <p>When not to use: do not annotate ordinary constructors, serializers, mappers, helper methods,
 * or technical object creation that only assigns fields.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DomainFactoryMethod {}
