/*
 * Describes deduplication providers by key, display text and the backup destination types each one
 * applies to; VDO is the only constant.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Arrays;
import java.util.List;

public enum DedupProviderType {
    VDO("vdo", "Virtual Data Optimizer", Arrays.asList(BackupDestinationType.FILESYSTEM, BackupDestinationType.SYNTHETICXFS));

    private final String key;
    private final String description;
    /**
     * Fixed-size list from Arrays.asList, so add or remove throws UnsupportedOperationException,
     * and getBdTypes returns this same instance.
     */
    private final List<BackupDestinationType> bdTypes;

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    public List<BackupDestinationType> getBdTypes() {
        return bdTypes;
    }

    DedupProviderType(String key, String description, List<BackupDestinationType> bdTypes) {
        this.key = key;
        this.description = description;
        this.bdTypes = bdTypes;
    }
}
