/*
 * Wraps a node instance name and replaces any missing value with the fixed name unknown-node.
 */
package eu.jaldato.pelnovo.engine.kernel;

public class NodeInstanceName {

    private final String value;

    private NodeInstanceName(String value) {
        this.value = value;
    }

    public static NodeInstanceName of(String value) {
        if (undefined(value))
            return new NodeInstanceName("unknown-node");
        return new NodeInstanceName(value);
    }

    private static boolean undefined(String value) {
        // Null, the empty string and the literal texts null and undefined in any letter case all
        // count as missing; for example, NULL becomes unknown-node.
        return value == null || value.isEmpty() || value.equalsIgnoreCase("null") || value.equalsIgnoreCase("undefined");
    }

    public String value() {
        return value;
    }
}
