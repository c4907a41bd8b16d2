package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.datatransfer.api.DestinationPlanProvider;
import eu.jaldato.pelnovo.datatransfer.api.ResolvedDestinationArtifactPaths;
import eu.jaldato.pelnovo.datatransfer.api.TransferConfiguration;
import eu.jaldato.pelnovo.datatransfer.api.TransferMetadata;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineDestinationRouter;
import eu.jaldato.pelnovo.engine.datatransfer.destination.TransferDestinationPlanFactory;
import eu.jaldato.pelnovo.engine.integration.openstack.pure.OpenstackPureHttpClientFactoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackAccessKeyRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackAllocatedResourceRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackAuthenticationDomainRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackBackupDestinationRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackBackupFileRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackBackupRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackHypervisorClusterRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackHypervisorRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackHypervisorStorageRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackNetworkRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackNodeRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackProjectRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackProtectedEntitySnapshotRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackRestoreJobRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackScheduleRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackSnapshotRequirementRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackStorageProviderRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackSystemNotificationRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackTaskRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackVirtualMachineDiskRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackVirtualMachineRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackVmBackupPolicyRepositoryAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackVmFlavorRepositoryAdapter;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.ServerConnector;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.WebsocketServerConnector;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.threadexecutor.InventoryThreadExecutor;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.threadexecutor.ThreadExecutor;
import eu.jaldato.pelnovo.engine.proxyvm.DiskOperator;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackServerApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.ConnectorFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.application.InstanceBackupRepository;

import java.nio.file.Path;

/**
 * The engine's OpenStack dependencies for one hypervisor manager and task: the repositories behind
 * the OpenStack ports, the node's file, thread, command, SSH, SCSI and database services, and the
 * certificate handling and SDK client factory bound to the manager and task. Built per manager and
 * task by the base registry.
 */
public final class EngineOpenstackDependencies implements OpenstackDependencies {
    private final HypervisorManager hypervisorManager;
    private final Task task;
    private final BaseRegistry base;
    private final RepositoryRegistry repositories;
    private final OpenstackInfra runtimeInfra;

    private EngineOpenstackDependencies(HypervisorManager hypervisorManager, Task task, BaseRegistry base) {
        this.hypervisorManager = hypervisorManager;
        this.task = task;
        this.base = base;
        this.repositories = base.repo();
        this.runtimeInfra = infra(base, repositories);
    }

    public static OpenstackDependencies create(HypervisorManager hypervisorManager, Task task, BaseRegistry base) {
        return new EngineOpenstackDependencies(hypervisorManager, task, base);
    }

    /**
     * Each port is the integration adapter over the engine's own repository or service.
     */
    private static OpenstackInfra infra(BaseRegistry base, RepositoryRegistry repositories) {
        return OpenstackInfra.builder()
                .toggleClient(base.toggleClient())
                .threadOps(base.thread())
                .nodeRepository(OpenstackNodeRepositoryAdapter.of(repositories.node()))
                .allocatedResourceRepository(OpenstackAllocatedResourceRepositoryAdapter.of(repositories.allocatedResource()))
                .authenticationDomainRepository(OpenstackAuthenticationDomainRepositoryAdapter.of(repositories.authDomain()))
                .restoreJob(OpenstackRestoreJobRepositoryAdapter.of(repositories.restoreJob()))
                .systemNotification(OpenstackSystemNotificationRepositoryAdapter.of(repositories.systemNotification()))
                .backupFileRepository(OpenstackBackupFileRepositoryAdapter.of(repositories.backupFile()))
                .virtualMachineRepository(OpenstackVirtualMachineRepositoryAdapter.of(repositories.virtualMachine()))
                .virtualMachineDiskRepository(OpenstackVirtualMachineDiskRepositoryAdapter.of(repositories.virtualMachineDisk()))
                .diskInventorySynchronizer(OpenstackDiskInventorySynchronizerAdapter.create())
                .sshSnapshotCreator(OpenstackSshSnapshotCreatorAdapter.create())
                .hypervisorStorageRepository(OpenstackHypervisorStorageRepositoryAdapter.of(repositories.hypervisorStorage()))
                .storageProvider(OpenstackStorageProviderRepositoryAdapter.of(repositories.storageProvider(), repositories.trustedCertificateChain()))
                .snapshotRequirementRepository(OpenstackSnapshotRequirementRepositoryAdapter.of(repositories.snapshotRequirement()))
                .backupRepository(OpenstackBackupRepositoryAdapter.of(repositories.backup()))
                .exportSettingsProvider(OpenstackExportSettingsProviderAdapter.of(repositories.openstackExportSettings()))
                .inventoryVirtualMachineProvider(OpenstackInventoryVirtualMachineProviderAdapter.of(repositories.openstackExportSettings()))
                .backupDestinationRepository(OpenstackBackupDestinationRepositoryAdapter.of(repositories.backupDestination()))
                .projectRepository(OpenstackProjectRepositoryAdapter.of(repositories.project()))
                .vmFlavorRepository(OpenstackVmFlavorRepositoryAdapter.of(repositories.vmFlavor()))
                .hypervisorClusterRepository(OpenstackHypervisorClusterRepositoryAdapter.of(repositories.hypervisorCluster()))
                .accessKeyRepository(OpenstackAccessKeyRepositoryAdapter.of(repositories.accessKey()))
                .hypervisorRepository(OpenstackHypervisorRepositoryAdapter.of(repositories.hypervisor()))
                .protectedEntitySnapshotRepository(OpenstackProtectedEntitySnapshotRepositoryAdapter.of(repositories.protectedEntitySnapshot()))
                .vmBackupPolicyRepository(OpenstackVmBackupPolicyRepositoryAdapter.of(repositories.vmBackupPolicy()))
                .scheduleRepository(OpenstackScheduleRepositoryAdapter.of(repositories.schedule()))
                .networkRepository(OpenstackNetworkRepositoryAdapter.of(repositories.network()))
                .taskRepository(OpenstackTaskRepositoryAdapter.of(repositories.task()))
                .pureHttpClientFactory(OpenstackPureHttpClientFactoryAdapter.of(base.httpClient(), base.thread()))
                .scsiOperations(OpenstackScsiOperationsAdapter.of(base.scsi()))
                .diskOperations(OpenstackDiskOperationsAdapter.of(DiskOperator.getInstance()))
                .fileOperations(OpenstackFileOperationsAdapter.of(base.fileSystem()))
                .dataWriterFactory(OpenstackDataWriterFactoryAdapter.create())
                .dataTransferFactory(OpenstackDataTransferFactoryAdapter.create())
                .hypervisorSshConnector(OpenstackHypervisorSshConnectorAdapter.of(base.sshConnector()))
                .cbtDatabaseConnector(base.db().cbtDbConnector())
                .cbtDatabaseConnectorFactory(base.db().cbtDbConnectorFactory())
                .commandExecutor(OpenstackCommandExecutorAdapter.of(base.cmd().local()))
                .cephDeviceConnectorFactory(OpenstackCephDeviceConnectorFactoryAdapter.of(base.cmd().local()))
                .cephIncrementalOperations(new OpenstackCephIncrementalOperationsAdapter())
                .nodeConfiguration(OpenstackNodeConfigurationAdapter.create())
                .build();
    }

    @Override
    public OpenstackInfra runtimeInfra() {
        return runtimeInfra;
    }

    @Override
    public BackupProviderFactory backupProviderFactory() {
        return base.backupProviderFactory();
    }

    @Override
    public OpenstackDataTransferFactory dataTransferFactory() {
        return OpenstackDataTransferFactoryAdapter.create();
    }

    @Override
    public InstanceBackupRepository instanceBackupRepository(VirtualMachine vm, Backup legacyBackup, Task task,
                                                             HypervisorManager hvManager, OpenStackServerApi serverApi) {
        return InstanceBackupRepositoryAdapter.of(repositories, base.fileSystem(), base.toggleClient(), vm, legacyBackup,
                task, hvManager, serverApi);
    }

    /**
     * Like the production wiring of the other OpenStack generation, no connector is handed in:
     * the manager's connect() builds it through the client registry.
     */
    @Override
    public OpenstackConnectorProvider connector() {
        return null;
    }

    @Override
    public OpenstackCertificateOperations certificateOperations(HypervisorManager hvManager, Task task) {
        return OpenstackCertificateOperationsAdapter.of(hvManager, task, base.certificateManager(), base.toggleClient(),
                base.httpClient());
    }

    /**
     * A new factory on every call, bound to this instance's manager and task.
     */
    @Override
    public OpenStackSdkClientFactoryUseCase sdkClientFactory() {
        return OpenStackSdkClientFactory.of(
                OpenstackHypervisorManagerConfigMapper.map(hypervisorManager),
                OpenstackTaskMapper.map(task),
                runtimeInfra.authenticationDomainRepository(),
                runtimeInfra.projectRepository(),
                certificateOperations(hypervisorManager, task),
                base.toggleClient());
    }

    @Override
    public ConnectorFactory connectorFactory() {
        return ConnectorFactory.prod();
    }

    @Override
    public FileSystem fileSystem() {
        return base.fileSystem();
    }

    /**
     * The destinations come from the task's backup rule (one PRIMARY, at most one SECONDARY). The
     * artifacts go under the node's export root, in the protected entity's container folder, as a
     * path relative to the destination's root.
     */
    @Override
    public TransferConfiguration transferConfiguration(long expectedNumberOfExportedBytes) {
        FileSystem fileSystem = base.fileSystem();
        Path exportRootPath = fileSystem.getPath(repositories.node().getConfig().getGeneralSettings().getGeneralExportPath());
        TransferDestinationPlanFactory planFactory = new TransferDestinationPlanFactory(base.backupProviderFactory(),
                EngineDestinationRouter.supported());
        DestinationPlanProvider destinations = () -> planFactory.create(task);
        return new TransferConfiguration(
                destinations,
                request -> {
                    ProtectedEntity protectedEntity = repositories.protectedEntity().get(task.getProtectedEntity());
                    Path logicalDirectory = exportRootPath.resolve(protectedEntity.getContainerName(false)).normalize();
                    if (logicalDirectory.isAbsolute()) {
                        logicalDirectory = logicalDirectory.getRoot().relativize(logicalDirectory);
                    }
                    return new ResolvedDestinationArtifactPaths(logicalDirectory);
                },
                new TransferMetadata(expectedNumberOfExportedBytes)
        );
    }

    @Override
    public ServerConnector serverConnector() {
        return new WebsocketServerConnector();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        return new InventoryThreadExecutor();
    }
}
