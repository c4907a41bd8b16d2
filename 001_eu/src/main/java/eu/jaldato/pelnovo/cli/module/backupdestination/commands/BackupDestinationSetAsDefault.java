package eu.jaldato.pelnovo.cli.module.backupdestination.commands;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationWithCloudMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "default",
        description = "Set as default")
public class BackupDestinationSetAsDefault implements Runnable {

    @Mixin
    BackupDestinationWithCloudMixin backupDestinationMixin;

    @Override
    public void run() {
        // Marks the destination chosen through the mixin as the default. It takes no other
        // options.
        BackupDestinationService.setAsDefault(backupDestinationMixin.getGuid());
    }
}
