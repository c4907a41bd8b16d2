/*
 * Deletes one virtual machine flavor, identified through the flavor mixin, only after the user
 * confirms.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorflavor.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.VMFlavourMixin;
import eu.jaldato.pelnovo.core.cliservices.VMFlavorService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete",
        description = "Delete Virtual Machine Flavor")
public class VMFlavorDelete implements Runnable {

    @Mixin
    VMFlavourMixin vmFlavourMixin;

    @Override
    public void run() {
        // The string passed in names the kind of resource being deleted. A false answer skips the
        // service call and leaves the flavor in place.
        if (DeletionConfirmation.confirmDeletion("virtual machine flavor")){
            VMFlavorService.delete(vmFlavourMixin.getGuid());
        }
    }
}
