/*
 * Chooses the OpenStack export/import strategy for a task. The mode is worked out from the task
 * and the backup, and the strategy for that mode is then built from the collaborators passed in.
 * The class is used only through its static create method.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.strategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.exception.InvalidExportImportModeException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;

public class OpenStackExportImportStrategyFactory {

    /**
     * Private, so the class cannot be instantiated and create is the only entry point.
     */
    private OpenStackExportImportStrategyFactory() {
    }

    public static OpenStackExportImportStrategy create(OpenStackHypervisorManager openStackHypervisorManager, HypervisorManager hvManager, Task task, Backup backup, OpenstackConnectorProvider openstackConnector, OpenstackRepository repository, OpenstackClientRegistry clientRegistry, ToggleClient toggleClient) {
        // The backup is used only here, to work out the mode; neither strategy receives it.
        final VmExportImportMode mode = ExportImportUtils.getVmExportImportMode(task, backup);
        switch (mode) {
            // Both disk-attachment modes, with and without changed block tracking, fall through to
            // the same strategy.
            case DISK_ATTACHMENT:
            case DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING:
                return DiskAttachmentImportExportStrategy.withConnectToOpenstack(openStackHypervisorManager, hvManager, task, openstackConnector, toggleClient, repository, clientRegistry);
            case SSH_TRANSFER:
                return SshTransferOpenStackImportExportStrategy.create(openStackHypervisorManager, hvManager, task, openstackConnector, clientRegistry, toggleClient, repository);
            // Any mode not listed above ends in InvalidExportImportModeException rather than a
            // default strategy.
            default:
                throw new InvalidExportImportModeException("Invalid export import mode: " + mode);
        }
    }
}
