/*
 * Wraps a node instance id held as a UUID; null or empty input raises IllegalArgumentException,
 * and text that is not a UUID fails inside UUID.fromString.
 */
package eu.jaldato.pelnovo.engine.kernel;

import java.util.UUID;

public class NodeInstanceId {

    private final UUID value;

    public static NodeInstanceId of(String id) {
        if (id == null || id.isEmpty())
            throw new IllegalArgumentException("id cannot be null or empty");
        return new NodeInstanceId(UUID.fromString(id));
    }

    /**
     * Returns the canonical UUID string, which can differ in letter case from the text that was
     * parsed.
     */
    public String value() {
        return value.toString();
    }

    private NodeInstanceId(UUID value) {
        this.value = value;
    }
}
