/*
 * Immutable key and value pair for a node property, where a null value means the property was not
 * found.
 */
package eu.jaldato.pelnovo.engine.kernel.node.property;

public class NodeProperty {

    private final String key;
    private final String value;

    private NodeProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    static NodeProperty empty(String key) {
        return new NodeProperty(key, null);
    }

    static NodeProperty of(String label, String value) {
        return new NodeProperty(label, value);
    }

    public String key() {
        return key;
    }

    public String value() {
        return value;
    }

    /**
     * Only null counts as missing; "" is a present value.
     */
    public boolean empty() {
        return value == null;
    }

    /**
     * NodePropertyManager filters on this to keep the first source that has a value.
     */
    boolean notEmpty() {
        return empty() == false;
    }

    @Override
    public String toString() {
        return String.format("Node Property [%s: %s]", key, value);
    }
}
