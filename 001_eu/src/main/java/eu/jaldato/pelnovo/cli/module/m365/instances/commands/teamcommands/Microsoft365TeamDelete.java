/*
 * Deletes one team only after the user confirms. The GUID from the team mixin is shown in the
 * prompt and, if confirmed, is passed to the cloud-team delete service.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.teamcommands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365TeamsMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete",
        description = "Delete provided microsoft 365 team")
public class Microsoft365TeamDelete implements Runnable {

    @Mixin
    Microsoft365TeamsMixin microsoft365TeamsMixin;

    @Override
    public void run() {
        // The prompt subject is the GUID followed by " microsoft 365 team". If the user declines,
        // run ends without calling the delete service.
        if (DeletionConfirmation.confirmDeletion(microsoft365TeamsMixin.getGuid() + " microsoft 365 team")) {
            Microsoft365EntityService.deleteCloudTeam(microsoft365TeamsMixin.getGuid());
        }
    }

}
