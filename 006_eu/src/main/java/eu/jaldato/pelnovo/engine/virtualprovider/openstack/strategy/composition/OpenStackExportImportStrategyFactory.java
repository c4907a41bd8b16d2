/*
 * Builds the OpenStack export/import strategy for one task by first resolving the effective
 * transfer mode and then dispatching on it. Both disk-attachment modes map to the disk-attachment
 * orchestrator, and SSH transfer maps to its own strategy. Any other mode is rejected with an
 * exception. Every dependency is passed straight through; each branch uses only a subset of them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.composition;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.exception.InvalidExportImportModeException;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackSshTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenStackExportImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenstackDiskSynchronizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenstackSnapshotOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.OpenstackDiskAttachmentOrchestrator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.SshTransferOpenStackImportExportStrategy;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

/**
 * Holds only a static factory method; the private constructor keeps it from being instantiated.
 */
public class OpenStackExportImportStrategyFactory {
    /**
     * Callers must supply every dependency even though each branch ignores some:
     * snapshotOperations and project feed only the disk-attachment branch, and sshTask feeds only
     * SSH transfer.
     */
    public static OpenStackExportImportStrategy create(OpenstackSnapshotOperations snapshotOperations,
                                                       OpenstackDiskSynchronizer diskSynchronizer,
                                                       OpenstackHypervisorManagerConfig hvManager,
                                                       Task task,
                                                       VmExportImportMode backupMode,
                                                       OpenstackProject project,
                                                       OpenstackConnectorProvider openstackConnector,
                                                       OpenstackClientFactory clientRegistry,
                                                       ToggleClient toggleClient,
                                                       OpenstackInfra infra,
                                                       OpenstackSshTaskOperations sshTask) {
        // The mode is resolved from the task together with the backup's mode, not from the task
        // alone.
        VmExportImportMode mode = ExportImportUtils.resolveVmExportImportMode(task, backupMode);
        OpenStackExportImportStrategy strategy;
        switch (mode) {
            // Falls through, so changed-block-tracking mode gets exactly the same call and
            // arguments as plain disk attachment; this method passes nothing mode-specific to tell
            // them apart.
            case DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING:
            case DISK_ATTACHMENT:
                // Argument order here places toggleClient before clientRegistry, the reverse of
                // the SSH call below; the types differ, so a swap would not compile silently.
                strategy = OpenstackDiskAttachmentOrchestrator.withConnectToOpenstack(
                        snapshotOperations,
                        diskSynchronizer,
                        hvManager,
                        task,
                        project,
                        openstackConnector,
                        toggleClient,
                        clientRegistry,
                        infra);
                break;
            case SSH_TRANSFER:
                // This branch needs the SSH task operations but takes no snapshot operations and
                // no project.
                strategy = SshTransferOpenStackImportExportStrategy.create(
                        diskSynchronizer,
                        hvManager,
                        task,
                        sshTask,
                        openstackConnector,
                        clientRegistry,
                        toggleClient,
                        infra);
                break;
            // Any mode not listed above ends here, with the mode named in the message; a null mode
            // instead fails in the switch itself with a NullPointerException.
            default:
                throw new InvalidExportImportModeException("Invalid export import mode: " + mode);
        }
        return strategy;
    }

    private OpenStackExportImportStrategyFactory() {}
}
