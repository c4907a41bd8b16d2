package eu.jaldato.pelnovo.architecture.ddd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DDD role: domain factory.
 *
 * <p>This annotation marks an object responsible for building an aggregate or object graph that
 * satisfies domain invariants and use case construction conditions.
 *
 * <p>Usage condition: annotate an aggregate construction responsibility that is more than calling a
 * constructor, such as validation, instance properties, or consistency of the created state.
 *
 * <p>When not to use: do not annotate simple constructors, object mappers, infrastructure factories,
 * builders that are not part of the DDD factory role, or service loaders.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DomainFactory {}
