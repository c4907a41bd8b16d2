/*
 * Immutable result of a snapshot-requirement check, holding the required flag, the storage
 * provider involved and a log text. All three are set once through the constructor and read back
 * through record-style accessors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.model;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;

public class SnapshotRequirementDetailed {

    /**
     * Boxed Boolean, so a caller that unboxes it must first check for null.
     */
    final private Boolean isRequired;
    final private StorageProvider storageProvider;
    final private String log;

    public SnapshotRequirementDetailed(Boolean isRequired, StorageProvider storageProvider, String log) {
        this.isRequired = isRequired;
        this.storageProvider = storageProvider;
        this.log = log;
    }

    public Boolean isRequired() {
        return isRequired;
    }

    public StorageProvider storageProvider() {
        return storageProvider;
    }

    public String log() {
        return log;
    }
}
