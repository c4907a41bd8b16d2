/*
 * Sets the capability flags shared by Nutanix volume group storage providers. Each query returns a
 * constant, so incremental export, import, backup copy and snapshot management are reported as
 * supported, and the original directory structure as not required. The constructor only forwards
 * the type, provider and task to AbstractStorageProvider; subclasses supply the real storage
 * operations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;

abstract class BaseNutanixVolumeGroupStorageProvider extends AbstractStorageProvider {
    private static final boolean INCREMENTAL_EXPORT_SUPPORTED = true;
    private static final boolean IMPORT_SUPPORTED = true;
    private static final boolean BACKUP_COPY_SUPPORTED = true;
    private static final boolean ORIG_DIR_STRUCTURE_REQUIRED = false;
    private static final boolean SNAPSHOT_MGMT_SUPPORTED = true;

    public BaseNutanixVolumeGroupStorageProvider(StorageProviderType storageProviderType, StorageProvider storageProvider, Task task) {
        super(storageProviderType, storageProvider, task);
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return INCREMENTAL_EXPORT_SUPPORTED;
    }

    @Override
    public boolean isImportSupported() {
        return IMPORT_SUPPORTED;
    }

    @Override
    public boolean isBackupCopySupported() {
        return BACKUP_COPY_SUPPORTED;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return ORIG_DIR_STRUCTURE_REQUIRED;
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return SNAPSHOT_MGMT_SUPPORTED;
    }
}
