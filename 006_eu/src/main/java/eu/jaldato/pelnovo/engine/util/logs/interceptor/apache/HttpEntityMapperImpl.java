/*
 * Concrete class for HttpEntityMapper, whose behaviour lives entirely in the interface's default
 * methods.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.apache;

public class HttpEntityMapperImpl implements HttpEntityMapper {
}
