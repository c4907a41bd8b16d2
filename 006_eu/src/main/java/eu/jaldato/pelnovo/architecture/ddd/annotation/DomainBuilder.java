package eu.jaldato.pelnovo.architecture.ddd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DDD role: fluent domain builder.
 *
 * <p>This annotation marks a builder that constructs domain objects in steps and performs domain
 * validation during the build.
 *
 * <p>Usage condition: annotate a builder that must protect valid construction of domain state or
 * guide the construction through business-specific checks.
 *
 * <p>When not to use: do not annotate data carriers, infrastructure builders, DTO builders, or
 * technical helper builders without domain rules.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DomainBuilder {}
