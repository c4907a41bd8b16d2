/*
 * Picocli subcommand "access" that stores either the PRE or the POST store command for one backup
 * destination. The destination GUID comes from the mixin and the remaining options are forwarded
 * to the matching service setter. Any exception from the service is rethrown as
 * ExternalAPIException.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationWithCloudMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.exception.ExternalAPIException;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "access",
        description = "PRE/POST access command")
public class BackupDestinationPrePostAccessCommand implements Runnable {

    @Mixin
    BackupDestinationWithCloudMixin backupDestinationMixin;

    /**
     * Required, and picocli matches the value against the constants of ProPostAccessEnum, so only
     * PRE_STORE or POST_STORE is accepted.
     */
    @Option(names = {"-access", "--pre-post-store"}, description = "Execute store command: PRE or POST", required = true)
    ProPostAccessEnum prePostCommand;

    /**
     * Optional with no default, so the field stays null when -c is omitted, and null is what
     * reaches the service.
     */
    @Option(names = {"-c", "--command"}, description = "Command arguments", required = false)
    String command;

    @Option(names = {"-e", "--enable"}, description = "Enable command execution", required = false, defaultValue = "YES")
    BooleanEnum enabled;

    /**
     * Timeout in minutes, defaulting to 1. For example, "-t 5" passes 5 to the setter.
     */
    @Option(names = {"-t", "--timeout"}, description = "Command execution timeout [min]", required = false, defaultValue = "1")
    int timeout;

    @Override
    public void run() {
        // Every exception from either setter is wrapped in ExternalAPIException, so callers see
        // one exception type whatever the service threw.
        try {
            // Only PRE_STORE takes this branch; POST_STORE falls to the else branch.
            if (prePostCommand == ProPostAccessEnum.PRE_STORE) {
                BackupDestinationService.setPreStoreCommands(backupDestinationMixin.getGuid(), command, timeout, BooleanEnum.getValue(enabled));
            } else {
                BackupDestinationService.setPostStoreCommands(backupDestinationMixin.getGuid(), command, timeout, BooleanEnum.getValue(enabled));
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Package-private enum whose two constants are the only values picocli accepts for -access.
     */
    enum ProPostAccessEnum {
        PRE_STORE,
        POST_STORE;
    }
}
