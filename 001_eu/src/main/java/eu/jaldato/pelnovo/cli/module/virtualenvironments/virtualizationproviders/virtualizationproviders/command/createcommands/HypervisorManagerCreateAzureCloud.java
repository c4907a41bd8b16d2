/*
 * Picocli subcommand "azure" that gathers client, subscription and tenant IDs, a client secret and
 * an import/export mode. It passes them in one call to HypervisorManagerService.createAzure,
 * together with the node GUID from the shared mixin. Every option is required, so picocli stops
 * before run unless all five are given.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.exceptions.CreateHypervisorManagerException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "azure", description = "Create new Azure Cloud @|fg(226)", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateAzureCloud implements Runnable {
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Option(names = {"-id", "--client-id"}, required = true)
    String clientId;

    @Option(names = {"-sid", "--subscription-id"}, required = true)
    String subscriptionId;

    @Option(names = {"-cs", "--client-secret-"}, required = true)
    String clientSecret;

    @Option(names = {"-tid", "--tenant-id-"}, required = true)
    String tenantId;

    @Option(names = {"-m", "--mode"}, required = true, description = "Choose import/export mode")
    ImportExportModeForAws mode;

    @Override
    public void run() {
        try {
            // Argument order matters because the service takes positional strings: client ID,
            // subscription ID, secret, tenant ID, mode name, then GUID.
            HypervisorManagerService.createAzure(clientId, subscriptionId, clientSecret, tenantId, mode.toString(), nodeConfigMixin.getGuid());
        } catch (Exception e) {
            // Any exception from the service is wrapped in CreateHypervisorManagerException, so
            // the command fails with a single exception type.
            throw new CreateHypervisorManagerException(e);
        }
    }

    /**
     * This is a private enum of this class, separate from the same-named enum in the aws command,
     * and its constant name becomes the mode string.
     */
    private enum ImportExportModeForAws {
        DISK_ATTACHMENT, CHANGED_BLOCK_TRACKING;
    }
}
