/*
 * Picocli subcommand "delete" that removes one backup destination by GUID. It first asks the user
 * to confirm, unless a hidden flag already answers yes.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationWithCloudMixin;
import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "delete",
        description = "Delete backup destination")
public class BackupDestinationDelete implements Runnable{

    @Mixin
    BackupDestinationWithCloudMixin backupDestinationMixin;

    /**
     * Hidden from usage help and defaulting to NO, so a normal run always prompts. Passing
     * "-confirm-deletion YES" lets scripts skip the prompt.
     */
    @Option(names = "-confirm-deletion", hidden = true, defaultValue = "NO")
    BooleanEnum confirm;

    @Override
    public void run() {
        // The || short-circuits, so when confirm is YES the prompt in DeletionConfirmation is
        // never called. When the user declines, nothing is deleted and the command ends without
        // error.
        if (confirm == BooleanEnum.YES || DeletionConfirmation.confirmDeletion(backupDestinationMixin.getGuid())) {
            BackupDestinationService.delete(backupDestinationMixin.getGuid());
        }
    }
}
