/*
 * Chooses the concrete storage provider class for a stored provider record from its type, and for
 * AFS also from a feature toggle and the task. Each result is built with the same record and task
 * and is returned as AbstractStorageProvider.
 */
package eu.jaldato.pelnovo.engine.storage;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephStorageProvider;
import eu.jaldato.pelnovo.engine.storage.filesystem.FilesystemStorageProvider;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsStorageProvider;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.NutanixVolumeGroupStorageProvider;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.commons.lang3.NotImplementedException;

public class StorageProviderFactory {
    public static AbstractStorageProvider create(StorageProvider storageProvider, Task task) {
        ToggleClient featureToggleClient = Registry.featureToggleClient();
        // Read on every call, even for types other than AFS, which never use it.
        EnableDisableFeatureToggleResult afsUsingOsAgent = featureToggleClient.get(FeatureToggleDefinitions.OS_AGENT_NUTANIX_FILES);

        switch (storageProvider.getType()) {
            case CEPH_RBD:
                return new CephStorageProvider(storageProvider, task);
            case FILE_SYSTEM:
                return new FilesystemStorageProvider(storageProvider, task);
            case AFS:
                // For imports with the toggle on, the backup being imported decides: OS_AGENT mode
                // gives the AFS provider and any other mode gives the filesystem one.
                if (afsUsingOsAgent.isEnabled() && task.getType() == TaskType.IMPORT) {
                    Backup backup = Registry.repo().backup().get(task.getBackup());
                    return backup.getVmExportImportMode() == VmExportImportMode.OS_AGENT ?
                            new AfsStorageProvider(storageProvider, task) :
                            new FilesystemStorageProvider(storageProvider, task);
                } else if (afsUsingOsAgent.isEnabled()) {
                    // With the toggle on, any non-import task gets the AFS provider; with it off,
                    // AFS always falls back to the filesystem provider.
                    return new AfsStorageProvider(storageProvider, task);
                } else
                    return new FilesystemStorageProvider(storageProvider, task);
            case NUTANIX_VG:
                return new NutanixVolumeGroupStorageProvider(storageProvider, task);
            case NUTANIX_VG_V4:
                // A class with the same simple name in another package, hence the fully qualified
                // name.
                return new eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.NutanixVolumeGroupStorageProvider(storageProvider, task);
            default:
                // Any type without a case throws NotImplementedException.
                throw new NotImplementedException();
        }
    }

    /**
     * Private so the class is used only through its static create.
     */
    private StorageProviderFactory() {
    }
}
