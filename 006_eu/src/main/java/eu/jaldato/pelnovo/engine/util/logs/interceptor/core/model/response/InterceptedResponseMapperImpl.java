/*
 * Empty class that Mappers.getMapper loads by name; both map overloads and fetchMethod come from
 * the interface.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.response;

public class InterceptedResponseMapperImpl implements InterceptedResponseMapper {
}
