package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.composition;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.exception.InvalidExportImportModeException;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenStackExportImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.OpenstackDiskAttachmentOrchestrator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.SshTransferOpenStackImportExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.usecase.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

/**
 * Chooses the export/import strategy for a task from its export/import mode.
 */
public class OpenStackExportImportStrategyFactory {
    public static OpenStackExportImportStrategy create(OpenStackHypervisorManager openStackHypervisorManager,
                                                       HypervisorManager hvManager,
                                                       Task task,
                                                       Backup backup,
                                                       OpenstackConnectorProvider openstackConnector,
                                                       OpenstackRepository repository,
                                                       OpenstackClientFactory clientRegistry,
                                                       ToggleClient toggleClient) {
        // The mode is resolved from the task and the backup together, not from the task alone.
        VmExportImportMode mode = ExportImportUtils.getVmExportImportMode(task, backup);
        OpenStackExportImportStrategy strategy;
        switch (mode) {
            // Both disk-attachment modes, with and without changed block tracking, build the same
            // orchestrator.
            case DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING:
            case DISK_ATTACHMENT:
                strategy = OpenstackDiskAttachmentOrchestrator.withConnectToOpenstack(
                        openStackHypervisorManager,
                        hvManager,
                        task,
                        openstackConnector,
                        toggleClient,
                        repository,
                        clientRegistry);

                break;
            case SSH_TRANSFER:
                // The argument order differs from the orchestrator call: clientRegistry comes
                // before toggleClient, and repository is last.
                strategy = SshTransferOpenStackImportExportStrategy.create(openStackHypervisorManager,
                        hvManager,
                        task,
                        openstackConnector,
                        clientRegistry,
                        toggleClient,
                        repository);
                break;
            default:
                // Any other mode, including one added to the enum later, fails here instead of
                // returning a null strategy.
                throw new InvalidExportImportModeException("Invalid export import mode: " + mode);
        }
        return strategy;
    }

    private OpenStackExportImportStrategyFactory() {}
}
