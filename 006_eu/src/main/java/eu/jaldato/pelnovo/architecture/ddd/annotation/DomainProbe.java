package eu.jaldato.pelnovo.architecture.ddd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DDD role: domain observation or probe.
 *
 * <p>This annotation marks an object that observes domain state, generates domain information, or
 * defines a domain-specific observation boundary without changing business decisions.
 *
 * <p>Usage condition: annotate an object whose role is to observe or describe the domain model
 * outside normal business logic.
 *
 * <p>When not to use: do not annotate monitoring, tests, logs, debugging, metrics, or technical
 * observers that are not part of domain observation.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DomainProbe {}
