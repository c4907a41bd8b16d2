/*
 * Deletes one user only after confirmation. The GUID from the user mixin is shown in the prompt
 * and, if confirmed, is passed to the cloud-user delete service.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.usercommands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365UserMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete",
        description = "Delete provided microsoft 365 user")
public class Microsoft365UserDelete implements Runnable {

    @Mixin
    Microsoft365UserMixin microsoft365UserMixin;

    @Override
    public void run() {
        // The prompt subject is the GUID plus " microsoft 365 user". A declined confirmation skips
        // deleteCloudUser completely.
        if (DeletionConfirmation.confirmDeletion(microsoft365UserMixin.getGuid() + " microsoft 365 user")) {
            Microsoft365EntityService.deleteCloudUser(microsoft365UserMixin.getGuid());
        }
    }

}
