/*
 * Holds one snapshot requirement answer: a nullable flag, the storage provider it refers to and a
 * log text, plus one check derived from them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;

public class SnapshotRequirementDetailed {

    private final Boolean isRequired;
    private final StorageProvider storageProvider;
    private final String log;

    public SnapshotRequirementDetailed(Boolean isRequired, StorageProvider storageProvider, String log) {
        this.isRequired = isRequired;
        this.storageProvider = storageProvider;
        this.log = log;
    }

    /**
     * True only when the flag is Boolean.TRUE and a provider with a non-null type is present; a
     * null flag counts as false, so (null, provider, log) yields false.
     */
    public boolean requiresSnapshotBackedExport() {
        return Boolean.TRUE.equals(isRequired)
                && this.storageProvider != null
                && this.storageProvider.getType() != null;
    }

    public Boolean isRequired() {
        return this.isRequired;
    }

    public StorageProvider storageProvider() {
        return this.storageProvider;
    }

    public String log() {
        return this.log;
    }

}
