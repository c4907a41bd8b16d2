/*
 * Chooses a StorageListClient by storage provider type, with the same cases as the delete factory.
 * For CEPH_RBD it runs the environment setup use case with the provider GUID and builds the client
 * from the returned properties. FILE_SYSTEM, AFS and NUTANIX_VG map straight to their clients
 * without setup.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageListClient;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageListClientFactory;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.exception.StorageClientFactoryException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentUseCase;

public class DefaultStorageListClientFactory implements StorageListClientFactory {
    /**
     * Consulted only for CEPH_RBD.
     */
    private CephSetupEnvironmentUseCase setupEnvironmentUseCase;

    @Override
    public StorageListClient create(Task task, StorageProvider storageProvider) {
        // A null type throws NullPointerException at the switch. Types without a case fall through
        // to the exception below.
        switch (storageProvider.getType()) {
            case CEPH_RBD: {
                CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(storageProvider.getGuid());
                // Setup runs on each create call; the properties are not kept by this factory.
                CephProperties cephProperties = setupEnvironmentUseCase.setup(command);
                return CephStorageListClient.toProd(cephProperties);
            }
            case FILE_SYSTEM:
                return RawFileSystemStorageListClient.toProd();
            case AFS:
                return AfsStorageListClient.toProd(task, storageProvider);
            case NUTANIX_VG:
                return NutanixVgStorageListClient.toProd(task, storageProvider);
        }
        // Every case returns, so this line runs only for types without a case.
        throw new StorageClientFactoryException("Unknown storage provider type: " + storageProvider.getType());
    }

    /**
     * Production factory backed by the default environment setup.
     */
    public static DefaultStorageListClientFactory toProd() {
        return new DefaultStorageListClientFactory(CephEnvironmentSetup.of());
    }

    private DefaultStorageListClientFactory(CephSetupEnvironmentUseCase setupEnvironmentUseCase) {
        this.setupEnvironmentUseCase = setupEnvironmentUseCase;
    }

}
