package eu.jaldato.pelnovo.engine.api.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum StorageType {
    /**
     * The key is the lowercase identifier, and the description is the display label.
     */
    DEFAULT("default", "Default"),
    CEPH("ceph", "Ceph RBD");

    private final String key;
    private final String description;
}
