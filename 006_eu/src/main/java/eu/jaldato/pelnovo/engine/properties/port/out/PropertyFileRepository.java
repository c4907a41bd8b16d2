/*
 * Declares file-backed property storage: its file path, saving a key and value, and lookup by key.
 */
package eu.jaldato.pelnovo.engine.properties.port.out;

import eu.jaldato.pelnovo.engine.properties.domain.Property;

public interface PropertyFileRepository {

    String getFilePath();

    void saveProperty(String key, String value);

    Property getProperty(String propertyKey);

}
