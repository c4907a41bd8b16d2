/*
 * Bundles the collaborators that OpenStack connector code works with into one immutable value that
 * can be handed around as a single argument. These are a feature-toggle client, a thread helper,
 * the repository, synchronizer and provider objects, disk, SCSI and file helpers, data writer and
 * transfer factories, and SSH and HTTP client access. It also carries CBT database access, a
 * command executor, Ceph helpers and node configuration. The record has no logic of its own.
 * Callers assemble it through the builder and read each collaborator back through the accessor
 * method that carries the component's name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtDatabaseConnector;
import eu.jaldato.pelnovo.engine.shared.registry.io.CbtDatabaseConnectorFactory;
import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCephDeviceConnectorFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCephIncrementalOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackDiskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackExportSettingsProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackHypervisorSshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackInventoryVirtualMachineProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackScsiOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshSnapshotCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransferFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataWriterFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.OpenstackPureHttpClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAccessKeyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAuthenticationDomainRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupDestinationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupFileRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackDiskInventorySynchronizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorClusterRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackNetworkRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackNodeRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackRestoreJobRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackScheduleRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSnapshotRequirementRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackStorageProviderRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackTaskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmBackupPolicyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmFlavorRepository;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import lombok.Builder;

@Builder
public record OpenstackInfra(ToggleClient toggleClient,
                             ThreadOps threadOps,

                             OpenstackNodeRepository nodeRepository,
                             OpenstackAllocatedResourceRepository allocatedResourceRepository,
                             OpenstackAuthenticationDomainRepository authenticationDomainRepository,
                             OpenstackRestoreJobRepository restoreJob,
                             OpenstackSystemNotificationRepository systemNotification,
                             OpenstackBackupFileRepository backupFileRepository,
                             OpenstackVirtualMachineRepository virtualMachineRepository,
                             OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                             OpenstackDiskInventorySynchronizer diskInventorySynchronizer,
                             OpenstackSshSnapshotCreator sshSnapshotCreator,
                             OpenstackHypervisorStorageRepository hypervisorStorageRepository,
                             OpenstackStorageProviderRepository storageProvider,
                             OpenstackSnapshotRequirementRepository snapshotRequirementRepository,
                             OpenstackBackupRepository backupRepository,
                             OpenstackExportSettingsProvider exportSettingsProvider,
                             OpenstackInventoryVirtualMachineProvider inventoryVirtualMachineProvider,
                             OpenstackBackupDestinationRepository backupDestinationRepository,
                             OpenstackProjectRepository projectRepository,
                             OpenstackVmFlavorRepository vmFlavorRepository,
                             OpenstackHypervisorClusterRepository hypervisorClusterRepository,
                             OpenstackAccessKeyRepository accessKeyRepository,
                             OpenstackHypervisorRepository hypervisorRepository,
                             OpenstackProtectedEntitySnapshotRepository protectedEntitySnapshotRepository,
                             OpenstackVmBackupPolicyRepository vmBackupPolicyRepository,
                             OpenstackScheduleRepository scheduleRepository,
                             OpenstackNetworkRepository networkRepository,
                             OpenstackTaskRepository taskRepository,

                             OpenstackPureHttpClientFactory pureHttpClientFactory,
                             OpenstackScsiOperations scsiOperations,
                             OpenstackDiskOperations diskOperations,
                             OpenstackFileOperations fileOperations,
                             OpenstackDataWriterFactory dataWriterFactory,
                             OpenstackDataTransferFactory dataTransferFactory,
                             OpenstackHypervisorSshConnector hypervisorSshConnector,

                             CbtDatabaseConnector cbtDatabaseConnector,
                             CbtDatabaseConnectorFactory cbtDatabaseConnectorFactory,
                             OpenstackCommandExecutor commandExecutor,

                             OpenstackCephDeviceConnectorFactory cephDeviceConnectorFactory,
                             OpenstackCephIncrementalOperations cephIncrementalOperations,

                             OpenstackNodeConfiguration nodeConfiguration) {
}
