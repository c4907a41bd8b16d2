/*
 * Value object holding a snapshot id. The of factory is the only way to build one, so every
 * instance has a non-blank id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase;

import org.apache.commons.lang3.StringUtils;

public class Snapshot {

    /**
     * Snapshot id.
     */
    private final String id;

    public static Snapshot of(String id) {
        // isBlank is true for null, "" and "   " alike, so each of these throws here instead of
        // producing a Snapshot.
        if (StringUtils.isBlank(id)) {
            throw new IllegalArgumentException("Snapshot ID cannot be empty");
        }
        return new Snapshot(id);
    }

    public String getId() {
        return id;
    }

    private Snapshot(String id) {
        this.id = id;
    }
}
