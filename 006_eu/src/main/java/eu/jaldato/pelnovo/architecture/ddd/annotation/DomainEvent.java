package eu.jaldato.pelnovo.architecture.ddd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DDD role: domain event.
 *
 * <p>This annotation marks a domain event that describes something meaningful that has occurred in
 * the domain and can be communicated to other transactions or bounded contexts.
 *
 * <p>Usage condition: annotate a past-tense type that is part of the domain language, carries enough
 * data, and can be processed after the completed operation.
 *
 * <p>When not to use: do not annotate commands, requests, notifications, logs, technical events, or
 * messages without domain meaning.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DomainEvent {}
