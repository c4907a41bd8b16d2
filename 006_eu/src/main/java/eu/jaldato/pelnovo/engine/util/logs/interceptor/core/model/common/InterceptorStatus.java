/*
 * Enumerates two status values, OK and IGNORED_MAPPER, for interceptor results.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common;

public enum InterceptorStatus {
    OK,
    IGNORED_MAPPER,
}
