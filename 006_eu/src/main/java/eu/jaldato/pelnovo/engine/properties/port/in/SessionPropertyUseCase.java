/*
 * Declares the inbound property operations: reading a value by key and saving a Property, each
 * returning a String.
 */
package eu.jaldato.pelnovo.engine.properties.port.in;

import eu.jaldato.pelnovo.engine.properties.domain.Property;

public interface SessionPropertyUseCase {

    String decryptAndFetchProperty(String propertyKey);

    String encryptAndSaveProperty(Property property);

}
