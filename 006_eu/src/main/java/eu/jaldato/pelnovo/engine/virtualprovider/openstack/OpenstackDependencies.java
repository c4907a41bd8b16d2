/*
 * Declares one accessor for each collaborator the OpenStack provider code uses: its own OpenStack
 * repository, a dozen shared engine repositories, and the connector, certificate, SDK client, file
 * system, thread and feature-toggle services. Code that holds one OpenstackDependencies can reach
 * every one of them through this single object. Instances come from OpenstackDependenciesFactory,
 * which builds them for a given hypervisor manager and task. Only transferConfiguration needs an
 * input; every other accessor takes no arguments.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack;

import eu.jaldato.pelnovo.datatransfer.api.TransferConfiguration;
import eu.jaldato.pelnovo.engine.api.repository.AllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.api.repository.BackupFileRepository;
import eu.jaldato.pelnovo.engine.api.repository.BackupRepository;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.api.repository.RestoreJobRepository;
import eu.jaldato.pelnovo.engine.api.repository.SnapshotRequirementRepository;
import eu.jaldato.pelnovo.engine.api.repository.StorageProviderRepository;
import eu.jaldato.pelnovo.engine.api.repository.SystemNotificationRepository;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineRepository;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.ConnectorFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

public interface OpenstackDependencies {
	OpenstackRepository repository();

	ToggleClient toggleClient();

	OpenstackConnectorProvider connector();

	CertificateHandlingWrapper certificate();

	OpenStackSdkClientFactoryUseCase sdkClientFactory();

	ConnectorFactory connectorFactory();

	FileSystem fileSystem();

	ThreadOps thread();

	/**
	 * This is the only accessor that takes an argument, so the transfer configuration returned is
	 * tied to one backup, and the caller must already know that backup's id.
	 */
	TransferConfiguration transferConfiguration(long backupId);

	NodeRepository nodeRepository();

	AllocatedResourceRepository allocatedResourceRepository();

	RestoreJobRepository restoreJobRepository();

	/**
	 * From here to backup(), the accessor names drop the Repository suffix, yet each still returns
	 * a repository type, unlike nodeRepository() and the others above.
	 */
	SystemNotificationRepository systemNotification();

	BackupFileRepository backupFile();

	VirtualMachineDiskRepository virtualMachineDisk();

	StorageProviderRepository storageProvider();

	SnapshotRequirementRepository snapshotRequirement();

	BackupRepository backup();

	VirtualMachineRepository virtualMachineRepository();

	HypervisorStorageRepository hypervisorStorageRepository();
}
