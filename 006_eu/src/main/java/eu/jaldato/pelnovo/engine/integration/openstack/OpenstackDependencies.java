/*
 * Lists the collaborators the OpenStack integration needs from the engine: runtime infrastructure,
 * a backup provider factory, a data transfer factory, connectors, certificate operations, an SDK
 * client factory, the file system, transfer configuration, a server connector and a thread
 * executor. Two defaults, toggleClient() and thread(), are read from runtimeInfra(), so an
 * implementation provides them through that one method. instanceBackupRepository and
 * certificateOperations take the objects of a single job as arguments, so what they return is tied
 * to that job.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.datatransfer.api.TransferConfiguration;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.ServerConnector;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.threadexecutor.ThreadExecutor;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackServerApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.ConnectorFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.application.InstanceBackupRepository;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

public interface OpenstackDependencies {
    OpenstackInfra runtimeInfra();
    BackupProviderFactory backupProviderFactory();
    /**
     * Returns the integration's own factory type, which also offers forProgressMonitor.
     */
    OpenstackDataTransferFactory dataTransferFactory();
    /**
     * Returns a repository bound to one VM, legacy backup, task, hypervisor manager and server
     * API.
     */
    InstanceBackupRepository instanceBackupRepository(
        VirtualMachine vm,
        Backup legacyBackup,
        Task task,
        HypervisorManager hvManager,
        OpenStackServerApi serverApi
    );

    /**
     * Unless overridden, this returns the toggle client held by the runtime infrastructure.
     */
    default ToggleClient toggleClient() {
        return runtimeInfra().toggleClient();
    }
    
    OpenstackConnectorProvider connector();
    OpenstackCertificateOperations certificateOperations(HypervisorManager hvManager, Task task);
    OpenStackSdkClientFactoryUseCase sdkClientFactory();
    ConnectorFactory connectorFactory();
    FileSystem fileSystem();

    /**
     * Unless overridden, this returns the thread operations of the runtime infrastructure.
     */
    default ThreadOps thread() {
        return runtimeInfra().threadOps();
    }

    /**
     * The job timeout is given on each call, so every configuration can carry its own limit.
     */
    TransferConfiguration transferConfiguration(long jobTimeout);

    ServerConnector serverConnector();

	ThreadExecutor threadExecutor();
}
