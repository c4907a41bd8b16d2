/*
 * Prints the details of one virtual machine flavor, choosing it by the identifier that the mixin
 * parses from the command line.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorflavor.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMFlavourMixin;
import eu.jaldato.pelnovo.core.cliservices.VMFlavorService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details",
        description = "Virtual Machine Flavor details")
public class VMFlavorDetails implements Runnable{
    @Mixin
    VMFlavourMixin vmFlavourMixin;
    @Override
    public void run() {
        // No confirmation or extra option is involved, and the identifier goes straight to the
        // service.
        VMFlavorService.details(vmFlavourMixin.getGuid());
    }
}
