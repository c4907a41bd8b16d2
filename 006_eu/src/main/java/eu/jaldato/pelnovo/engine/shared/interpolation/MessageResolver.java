/*
 * Contract for turning a message code and its placeholder values into text.
 */
package eu.jaldato.pelnovo.engine.shared.interpolation;

public interface MessageResolver {
    String getMessage(final String code, final PropertyValue... args);
}
