/*
 * Deletes a storage, but only after the user confirms.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete",
        description = "Delete storage",
        sortOptions = false)
public class StorageDelete implements Runnable{

    @Mixin
    StorageMixin storageMixin;

    @Override
    public void run() {
        // If confirmDeletion returns false, the command ends without calling the service, so
        // nothing is deleted.
        if (DeletionConfirmation.confirmDeletion("storage")) {
            StorageService.delete(storageMixin.getGuid());
        }
    }
}
