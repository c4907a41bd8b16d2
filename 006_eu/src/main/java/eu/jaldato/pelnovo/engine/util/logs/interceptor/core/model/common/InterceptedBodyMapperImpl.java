/*
 * Concrete class with no members; it relies entirely on what InterceptedBodyMapper itself defines.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common;

public class InterceptedBodyMapperImpl implements InterceptedBodyMapper {
}
