/*
 * Picocli subcommand "gcp" that takes an organization ID, an access key and an import/export mode.
 * It forwards them, with the node GUID from NodeConfigMixin, to HypervisorManagerService.createGCP
 * in one call. Any failure is rethrown as CreateHypervisorManagerException.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.exceptions.CreateHypervisorManagerException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "gcp", description = "Create new Google Compute Engine @|fg(226)", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateGoogleCloudPlatform implements Runnable {
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Option(names = {"-oid", "--organization-id"}, required = true)
    String organizationId;

    @Option(names = {"-k", "--access-key"}, required = true)
    String accessKey;

    /**
     * Unlike the two required options above, this option has no required flag and no default
     * value.
     */
    @Option(names = {"-m", "--mode"}, description = "Choose import/export mode")
    ImportExportModeForAws mode;

    @Override
    public void run() {
        try {
            // The mode reaches the service as the enum constant's name, for example
            // "DISK_ATTACHMENT".
            HypervisorManagerService.createGCP(organizationId, accessKey, mode.toString(), nodeConfigMixin.getGuid());
        } catch (Exception e) {
            throw new CreateHypervisorManagerException(e);
        }
    }

    private enum ImportExportModeForAws {
        /**
         * Picocli accepts only these two names for --mode.
         */
        DISK_ATTACHMENT, CHANGED_BLOCK_TRACKING;
    }
}
