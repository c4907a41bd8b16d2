/*
 * Source of named node properties, with a default read that falls back to a key's default value.
 */
package eu.jaldato.pelnovo.engine.kernel.node.property;

import java.util.Objects;

public interface NodeProperties {

    NodeProperty read(String name);

    default NodeProperty read(eu.jaldato.pelnovo.engine.common.properties.NodeProperty key) {
        Objects.requireNonNull(key, "Key must not be null");

        NodeProperty property = read(key.getName());
        // Only a null value counts as empty, so an empty string found by read(String) is returned
        // and the default is not used.
        if (property.empty()) {
            return NodeProperty.of(key.getName(), key.getDefaultValue());
        }
        return property;
    }
}
