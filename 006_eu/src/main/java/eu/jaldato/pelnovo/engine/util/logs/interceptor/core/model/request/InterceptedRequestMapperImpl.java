/*
 * Empty class that Mappers.getMapper loads by name; both map overloads run their interface default
 * bodies.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.request;

public class InterceptedRequestMapperImpl implements InterceptedRequestMapper {
}
