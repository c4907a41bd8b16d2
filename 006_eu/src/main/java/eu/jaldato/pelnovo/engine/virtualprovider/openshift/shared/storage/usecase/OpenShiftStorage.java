/*
 * Pairs a storage internal id with its StorageType in final fields with no setters, built only
 * through of(). The id can be null, as GetStorageForDiskService returns for disks without an
 * original storage.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.StorageType;

public class OpenShiftStorage {

    private final String internalId;
    private final StorageType type;

    public static OpenShiftStorage of(String internalId, StorageType type) {
        return new OpenShiftStorage(internalId, type);
    }

    public String getInternalId() {
        return internalId;
    }

    public StorageType getType() {
        return type;
    }

    private OpenShiftStorage(String internalId, StorageType type) {
        this.internalId = internalId;
        this.type = type;
    }
}
