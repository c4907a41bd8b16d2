/*
 * Declares a property cache that can be refreshed and read by key.
 */
package eu.jaldato.pelnovo.engine.properties.port.out;

public interface PropertyCache {

    void refreshCache();

    String getProperty(String propertyKey);

}
