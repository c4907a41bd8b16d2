/*
 * Request-mapping settings with no fields; InterceptorOptionFactory builds it as the default.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.options;

public class RequestMappingOptions {
}
