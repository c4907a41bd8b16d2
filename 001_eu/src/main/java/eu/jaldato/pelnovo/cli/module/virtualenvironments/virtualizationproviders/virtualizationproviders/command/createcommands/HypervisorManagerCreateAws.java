/*
 * Picocli subcommand "aws" that reads an account ID, an access key pair and an import/export mode
 * from the command line. It then makes one call to HypervisorManagerService.createAws, adding the
 * node GUID taken from the shared NodeConfigMixin. Picocli fills every annotated field before it
 * calls run, and it rejects the command if any required option is missing.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.exceptions.CreateHypervisorManagerException;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "aws", description = "Create new Amazon Web Services @|fg(226)", sortOptions = false, requiredOptionMarker = '*')
public class HypervisorManagerCreateAws implements Runnable {
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Option(names = {"-ac", "--account-ID"}, required = true)
    String accountID;

    @Option(names = {"-ak", "--access-key"}, required = true)
    String accessKey;

    @Option(names = {"-sk", "--secret-key"}, required = true)
    String secretKey;

    @Option(names = {"-m", "--mode"}, required = true, description = "Choose import/export mode")
    ImportExportModeForAws mode;

    @Override
    public void run() {
        try {
            HypervisorManagerService.createAws(accountID, accessKey, secretKey, mode.toString(), nodeConfigMixin.getGuid());
        } catch (Exception e) {
            // Any failure from the service call, checked or unchecked, is rethrown wrapped in
            // CreateHypervisorManagerException, so callers of run only see that one type.
            throw new CreateHypervisorManagerException(e);
        }
    }

    /**
     * Picocli matches the --mode argument against these constant names, and run sends the chosen
     * name on as plain text, for example "CHANGED_BLOCK_TRACKING".
     */
    private enum ImportExportModeForAws {
        DISK_ATTACHMENT, CHANGED_BLOCK_TRACKING;
    }
}
