/*
 * Hands out Ceph operation use cases, configured for one storage provider: full and incremental
 * export, full import, and snapshot create, exists and remove. Each getter turns the command's
 * storage provider id into CephProperties through the setup use case, then passes them to that
 * operation's factory. No properties are cached, so every getter call runs the environment setup
 * again and returns a new instance. A caller that needs several operations on one provider pays
 * for one setup per getter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.core.CephFullDiskExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskExportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.core.CephIncDiskExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskExportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.core.CephFullDiskImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase.CephFullDiskImportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.core.CephSnapshotCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.core.CephSnapshotExistsChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.usecase.CephSnapshotExistsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.core.CephSnapshotRemover;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.usecase.CephRemoveSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephServiceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephServiceUseCase;

/**
 * Holds no state apart from the setup use case, so one instance can serve different storage
 * provider ids in turn.
 */
public class GetCephServiceService implements GetCephServiceUseCase {
    /**
     * Resolves a storage provider id into the CephProperties that every returned use case is built
     * from.
     */
    private final CephSetupEnvironmentUseCase cephSetupEnvironmentUseCase;

    @Override
    public CephFullDiskExportUseCase getCephFullDiskExportUseCase(GetCephServiceCommand command) {
        // All six getters follow the same pattern: run the setup first, then call the operation's
        // of(properties) factory.
        CephProperties properties = getProperties(command.getStorageProviderId());
        return CephFullDiskExporter.of(properties);
    }

    @Override
    public CephIncDiskExportUseCase getCephIncDiskExportUseCase(GetCephServiceCommand command) {
        CephProperties properties = getProperties(command.getStorageProviderId());
        return CephIncDiskExporter.of(properties);
    }

    @Override
    public CephFullDiskImportUseCase getCephFullDiskImportUseCase(GetCephServiceCommand command) {
        CephProperties properties = getProperties(command.getStorageProviderId());
        return CephFullDiskImporter.of(properties);
    }

    @Override
    public CephCreateSnapshotUseCase getCephCreateSnapshotUseCase(GetCephServiceCommand command) {
        CephProperties properties = getProperties(command.getStorageProviderId());
        return CephSnapshotCreator.of(properties);
    }

    @Override
    public CephSnapshotExistsUseCase getCephSnapshotExistsUseCase(GetCephServiceCommand command) {
        CephProperties properties = getProperties(command.getStorageProviderId());
        return CephSnapshotExistsChecker.of(properties);
    }

    @Override
    public CephRemoveSnapshotUseCase getCephRemoveSnapshotUseCase(GetCephServiceCommand command) {
        CephProperties properties = getProperties(command.getStorageProviderId());
        return CephSnapshotRemover.of(properties);
    }

    /**
     * Any exception from the setup use case reaches the getter's caller before any use case is
     * built.
     */
    private CephProperties getProperties(String storageProviderId) {
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(storageProviderId);
        return cephSetupEnvironmentUseCase.setup(command);
    }

    /**
     * Builds the service around a setup use case supplied by the caller.
     */
    public static GetCephServiceService of(CephSetupEnvironmentUseCase cephSetupEnvironmentUseCase) {
        return new GetCephServiceService(cephSetupEnvironmentUseCase);
    }

    /**
     * Builds the service with a default CephEnvironmentSetup from its no-argument factory.
     */
    public static GetCephServiceService of() {
        CephEnvironmentSetup cephSetupEnvironmentUseCase = CephEnvironmentSetup.of();
        return new GetCephServiceService(cephSetupEnvironmentUseCase);
    }

    private GetCephServiceService(CephSetupEnvironmentUseCase cephSetupEnvironmentUseCase) {
        this.cephSetupEnvironmentUseCase = cephSetupEnvironmentUseCase;
    }
}
