/*
 * Chooses a StorageDeleteClient by storage provider type. For CEPH_RBD it first runs the
 * environment setup use case to get properties, then builds the client from them. FILE_SYSTEM, AFS
 * and NUTANIX_VG map directly to their own clients without setup.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageDeleteClient;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageDeleteClientFactory;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.exception.StorageClientFactoryException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentUseCase;

public class DefaultStorageDeleteClientFactory implements StorageDeleteClientFactory {
    /**
     * Used only by the CEPH_RBD case.
     */
    private CephSetupEnvironmentUseCase cephSetupEnvironmentUseCase;

    @Override
    public StorageDeleteClient create(Task task, StorageProvider storageProvider) {
        // A null type makes the switch throw NullPointerException. Any other type without a case
        // falls through to the exception below.
        switch (storageProvider.getType()) {
            case CEPH_RBD: {
                // Setup runs on every create call for this type, keyed by the provider GUID.
                CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(storageProvider.getGuid());
                CephProperties cephProperties = cephSetupEnvironmentUseCase.setup(command);
                return CephStorageDeleteClient.toProd(cephProperties);
            }
            case FILE_SYSTEM:
                return RawFileSystemDeleteClient.toProd();
            case AFS:
                return AfsStorageDeleteClient.toProd(task, storageProvider);
            case NUTANIX_VG:
                return NutanixVgStorageDeleteClient.toProd(task, storageProvider);
        }
        // Reached only for types without a case, since every case returns.
        throw new StorageClientFactoryException("Unknown storage provider type: " + storageProvider.getType());
    }

    /**
     * Production factory backed by the default environment setup.
     */
    public static DefaultStorageDeleteClientFactory toProd() {
        return new DefaultStorageDeleteClientFactory(CephEnvironmentSetup.of());
    }

    private DefaultStorageDeleteClientFactory(CephSetupEnvironmentUseCase cephSetupEnvironmentUseCase) {
        this.cephSetupEnvironmentUseCase = cephSetupEnvironmentUseCase;
    }

}
