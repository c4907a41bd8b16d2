/*
 * Identifies one listed storage by its name, its external id, and its pool's internal id and name,
 * and decides whether an overwrite command targets it. The static of methods convert each
 * provider's inventory type into this common key.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase.StorageOverwriteCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase.AfsStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase.VolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.usecase.RawFileSystemStorage;

public record StorageKey(
        String storageName,
        String storageExternalId,
        String storagePoolInternalId,
        String storagePoolName
) {
    public boolean shouldBeDeleted(StorageOverwriteCommand command) {
        return hasMatchingName(command) && hasMatchingStoragePool(command);
    }

    private boolean hasMatchingName(StorageOverwriteCommand command) {
        // A null restored name in the command never matches, since equals returns false for null.
        return storageName.equals(command.getRestoredProtectedEntityName());
    }

    private boolean hasMatchingStoragePool(StorageOverwriteCommand command) {
        // A null pool id in the command accepts any pool. For example, name db1 with pool null
        // matches db1 in every pool, while pool p7 matches only keys whose storagePoolInternalId
        // is p7.
        return command.getRestoreStoragePoolInternalId() == null
                || command.getRestoreStoragePoolInternalId().equals(storagePoolInternalId);
    }

    public static StorageKey of(CephStorage cephStorage) {
        return new StorageKey(
                cephStorage.getName(),
                cephStorage.getExternalId(),
                cephStorage.getInternalStoragePoolId(),
                cephStorage.getStoragePoolName()
        );
    }

    public static StorageKey of(VolumeGroup volumeGroup) {
        return new StorageKey(
                volumeGroup.name(),
                volumeGroup.storageExternalId(),
                volumeGroup.storagePoolInternalId(),
                volumeGroup.storagePoolName()
        );
    }

    /**
     * AFS keys carry null pool fields, so they match only commands whose pool id is null.
     */
    public static StorageKey of(AfsStorage afsStorage) {
        return new StorageKey(
                afsStorage.name(),
                afsStorage.externalId(),
                null,
                null
        );
    }

    public static StorageKey of(RawFileSystemStorage storage) {
        // Always throws UnsupportedOperationException, so mapping any RawFileSystemStorage into a
        // key fails.
        throw new UnsupportedOperationException("Raw file system storage listing is not supported");
    }

}
