/*
 * Reads and writes JVM system properties as node properties.
 */
package eu.jaldato.pelnovo.engine.kernel.node.property;

import java.util.Objects;

class SystemProperties implements NodeProperties {

    @Override
    public NodeProperty read(String key) {
        Objects.requireNonNull(key, "key is null");
        return NodeProperty.of(key, System.getProperty(key));
    }

    void write(String key, Object value) {
        Objects.requireNonNull(key, "key is null");
        Objects.requireNonNull(value, "value is null");
        // Values are stored through String.valueOf, so writing 8080 and reading it back gives
        // "8080".
        System.setProperty(key, String.valueOf(value));
    }
}
