package eu.jaldato.pelnovo.architecture.ddd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DDD role: aggregate repository.
 *
 * <p>This annotation marks an object responsible for accessing and saving aggregates, hiding
 * storage details from application, domain, and use case logic.
 *
 * <p>Usage condition: annotate the repository abstraction for an aggregate or aggregate root that
 * serves a domain or application need. The repository must be able to read, save, or otherwise
 * persist aggregate state in a technologically appropriate way.
 *
 * <p>When not to use: do not annotate DAO, query services, reporting queries, infrastructure
 * repositories without aggregate semantics, caches, adapters, or stores that do not reconstruct an
 * aggregate.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Repository {}
