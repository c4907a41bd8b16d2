/*
 * Deletes one hypervisor storage, identified through the storage mixin, once the user confirms.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorstorage.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.HypervisorStorageMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorStorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete",
        description = "Delete Hypervisor Storage")
public class HypervisorStorageDelete implements Runnable {

    /**
     * This mixin also supplies the identifier for the details and pool commands, so all three
     * select a storage the same way.
     */
    @Mixin
    HypervisorStorageMixin hypervisorStorageMixin;

    @Override
    public void run() {
        // A false confirmation ends the command without calling the service.
        if (DeletionConfirmation.confirmDeletion("hypervisor storage")){
            HypervisorStorageService.delete(hypervisorStorageMixin.getGuid());
        }
    }
}
