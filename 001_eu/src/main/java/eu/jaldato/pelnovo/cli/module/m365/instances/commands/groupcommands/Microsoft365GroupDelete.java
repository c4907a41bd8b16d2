/*
 * Deletes one Microsoft 365 group, but only after the user confirms the deletion.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.groupcommands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365GroupMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete provided microsoft 365 group")
public class Microsoft365GroupDelete implements Runnable {
    @Mixin
    Microsoft365GroupMixin microsoft365GroupMixin;

    @Override
    public void run() {
        // The service call runs only when confirmDeletion returns true. The prompt label is the
        // group GUID followed by a fixed suffix, so the user sees which entity is named. Declining
        // leaves the command doing nothing.
        if (DeletionConfirmation.confirmDeletion(microsoft365GroupMixin.getGuid() + " microsoft 365 group")) {
            Microsoft365EntityService.deleteCloudGroup(microsoft365GroupMixin.getGuid());
        }
    }
}
