/*
 * Bundles everything the OpenStack integration needs for one hypervisor manager and task:
 * repositories, feature toggles, the certificate wrapper, a file system, thread operations and the
 * factories for transfer destinations. Callers obtain it through create, and the accessors hand
 * out what was fixed at construction. Every repository except the OpenStack one is pulled from the
 * passed RepositoryRegistry once, in the constructor. The hypervisor manager and task are not
 * exposed directly; they feed sdkClientFactory and transferConfiguration, which build fresh
 * objects on each call. transferConfiguration also reads the node's export path and the task's
 * protected entity to decide where exported data lands.
 */
package eu.jaldato.pelnovo.engine.shared.registry;

import eu.jaldato.pelnovo.datatransfer.api.ResolvedDestinationArtifactPaths;
import eu.jaldato.pelnovo.datatransfer.api.TransferConfiguration;
import eu.jaldato.pelnovo.datatransfer.api.TransferMetadata;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.repository.AllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.api.repository.BackupFileRepository;
import eu.jaldato.pelnovo.engine.api.repository.BackupRepository;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.api.repository.ProtectedEntityRepository;
import eu.jaldato.pelnovo.engine.api.repository.RestoreJobRepository;
import eu.jaldato.pelnovo.engine.api.repository.SnapshotRequirementRepository;
import eu.jaldato.pelnovo.engine.api.repository.StorageProviderRepository;
import eu.jaldato.pelnovo.engine.api.repository.SystemNotificationRepository;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineRepository;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.datatransfer.destination.LegacyDestinationAdapterFactory;
import eu.jaldato.pelnovo.engine.datatransfer.destination.LegacyDestinationProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.OpenstackDependencies;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.ConnectorFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.nio.file.Path;

public final class ProductionOpenstackDependencies implements OpenstackDependencies {
    /**
     * Only used as an input to the SDK client factory built in sdkClientFactory.
     */
    private final HypervisorManager hypervisorManager;
    /**
     * Shared by the SDK client factory, the legacy destination provider and the path resolver,
     * which uses it to look up the protected entity.
     */
    private final Task task;
    /**
     * Not taken from the passed RepositoryRegistry; it comes from
     * OpenstackRepository.internalServer() in the constructor.
     */
    private final OpenstackRepository repository;
    private final ToggleClient toggleClient;
    private final CertificateHandlingWrapper certificate;
    private final FileSystem fileSystem;

    private final ThreadOps threadOps;

    /**
     * Besides being handed out, it supplies the general export path that transferConfiguration
     * turns into the export root.
     */
    private final NodeRepository nodeRepository;
    private final AllocatedResourceRepository allocatedResourceRepository;
    private final RestoreJobRepository restoreJobRepository;
    private final SystemNotificationRepository systemNotification;
    private final BackupFileRepository backupFileRepository;
    private final VirtualMachineDiskRepository virtualMachineDiskRepository;
    private final StorageProviderRepository storageProviderRepository;
    private final SnapshotRequirementRepository snapshotRequirementRepository;
    private final BackupRepository backupRepository;
    private final VirtualMachineRepository virtualMachineRepository;
    private final HypervisorStorageRepository hypervisorStorageRepository;
    /**
     * Has no accessor here; its only use is the resolver in transferConfiguration, which looks up
     * the task's protected entity to get its container name.
     */
    private final ProtectedEntityRepository protectedEntityRepository;

    /**
     * This factory and the next are used only to build the LegacyDestinationProvider inside each
     * transfer configuration.
     */
    private final BackupProviderFactory backupProviderFactory;
    private final LegacyDestinationAdapterFactory legacyDestinationAdapterFactory;


    /**
     * Private, so create is the only way in; the registry is read here and not kept, so later
     * changes to it do not reach an existing instance.
     */
    private ProductionOpenstackDependencies(HypervisorManager hvm,
                                            Task task,
                                            RepositoryRegistry repositories,
                                            ToggleClient toggleClient,
                                            CertificateHandlingWrapper certificate,
                                            FileSystem fileSystem,
                                            ThreadOps threadOps,
                                            BackupProviderFactory backupProviderFactory,
                                            LegacyDestinationAdapterFactory legacyDestinationAdapterFactory) {
        this.hypervisorManager = hvm;
        this.task = task;
        this.restoreJobRepository = repositories.restoreJob();
        this.systemNotification = repositories.systemNotification();
        // Obtained from OpenstackRepository.internalServer(), not from the repositories argument.
        this.repository = OpenstackRepository.internalServer();
        this.toggleClient = toggleClient;
        this.certificate = certificate;
        this.fileSystem = fileSystem;
        this.threadOps = threadOps;
        this.nodeRepository = repositories.node();
        this.allocatedResourceRepository = repositories.allocatedResource();
        this.backupFileRepository = repositories.backupFile();
        this.virtualMachineDiskRepository = repositories.virtualMachineDisk();
        this.storageProviderRepository = repositories.storageProvider();
        this.snapshotRequirementRepository = repositories.snapshotRequirement();
        this.backupRepository = repositories.backup();
        this.virtualMachineRepository = repositories.virtualMachine();
        this.hypervisorStorageRepository = repositories.hypervisorStorage();
        this.protectedEntityRepository = repositories.protectedEntity();
        this.backupProviderFactory = backupProviderFactory;
        this.legacyDestinationAdapterFactory = legacyDestinationAdapterFactory;
    }

    /**
     * Returns the interface type, so callers depend only on OpenstackDependencies and never on
     * this class.
     */
    public static OpenstackDependencies create(HypervisorManager hvm,
                                               Task task,
                                               RepositoryRegistry repositories,
                                               ToggleClient toggleClient,
                                               CertificateHandlingWrapper certificate,
                                               FileSystem fileSystem,
                                               ThreadOps threadOps,
                                               BackupProviderFactory backupProviderFactory,
                                               LegacyDestinationAdapterFactory legacyDestinationAdapterFactory) {
        return new ProductionOpenstackDependencies(hvm, task, repositories, toggleClient, certificate, fileSystem, threadOps, backupProviderFactory, legacyDestinationAdapterFactory);
    }

    @Override
    public OpenstackRepository repository() {
        return repository;
    }

    @Override
    public ToggleClient toggleClient() {
        return toggleClient;
    }

    @Override
    public OpenstackConnectorProvider connector() {
        return null;
    }

    @Override
    public CertificateHandlingWrapper certificate() {
        return certificate;
    }

    @Override
    public OpenStackSdkClientFactoryUseCase sdkClientFactory() {
        // Builds a new factory on every call from the hypervisor manager, task, internal-server
        // repository, certificate wrapper and toggle client; nothing is cached.
        return OpenStackSdkClientFactory.of(hypervisorManager, task, repository, certificate, toggleClient);
    }

    @Override
    public ConnectorFactory connectorFactory() {
        return ConnectorFactory.prod();
    }

    @Override
    public FileSystem fileSystem() {
        return fileSystem;
    }

    @Override
    public ThreadOps thread() {
        return threadOps;
    }

    /**
     * The byte count passed in only reaches the TransferMetadata; the destination provider and
     * path resolver are built the same way for any value.
     */
    @Override
    public TransferConfiguration transferConfiguration(long expectedNumberOfExportedBytes) {
        // Read once per call and captured by the resolver below, so the export path in force when
        // the configuration is built is used for all its requests; the string is turned into a
        // Path through the injected file system.
        Path exportRootPath = fileSystem.getPath(nodeRepository.getConfig().getGeneralSettings().getGeneralExportPath());
        return new TransferConfiguration(
                new LegacyDestinationProvider(task, backupProviderFactory, legacyDestinationAdapterFactory),
                request -> {
                    ProtectedEntity protectedEntity = protectedEntityRepository.get(task.getProtectedEntity());
                    // Normalizing removes "." and ".." segments; for example, root "/exports" and
                    // container "vmA" give "/exports/vmA".
                    Path logicalDirectory = exportRootPath.resolve(protectedEntity.getContainerName(false)).normalize();
                    if (logicalDirectory.isAbsolute()) {
                        // Strips the root so the returned directory is always relative:
                        // "/exports/vmA" becomes "exports/vmA", while a relative export path such
                        // as "exports" already yields "exports/vmA" and skips this branch.
                        logicalDirectory = logicalDirectory.getRoot().relativize(logicalDirectory);
                    }
                    return new ResolvedDestinationArtifactPaths(logicalDirectory);
                },
                new TransferMetadata(expectedNumberOfExportedBytes)
        );
    }

    @Override
    public NodeRepository nodeRepository() {
        return nodeRepository;
    }

    @Override
    public AllocatedResourceRepository allocatedResourceRepository() {
        return allocatedResourceRepository;
    }

    @Override
    public RestoreJobRepository restoreJobRepository() {
        return restoreJobRepository;
    }

    @Override
    public SystemNotificationRepository systemNotification() {
        return systemNotification;
    }

    @Override
    public BackupFileRepository backupFile() {
        return backupFileRepository;
    }

    @Override
    public VirtualMachineDiskRepository virtualMachineDisk() {
        return virtualMachineDiskRepository;
    }

    @Override
    public StorageProviderRepository storageProvider() {
        return storageProviderRepository;
    }

    @Override
    public SnapshotRequirementRepository snapshotRequirement() {
        return snapshotRequirementRepository;
    }

    @Override
    public BackupRepository backup() {
        return backupRepository;
    }

    @Override
    public VirtualMachineRepository virtualMachineRepository() {
        return virtualMachineRepository;
    }

    @Override
    public HypervisorStorageRepository hypervisorStorageRepository() {
        return hypervisorStorageRepository;
    }
}
