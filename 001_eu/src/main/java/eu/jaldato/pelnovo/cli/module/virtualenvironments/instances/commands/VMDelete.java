/*
 * Deletes one VM only after DeletionConfirmation.confirmDeletion("virtual machine") returns true.
 * On a negative answer, run() returns without calling VirtualMachineService.delete.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine;

@CommandLine.Command(name = "delete",
        description = "Delete virtual machine")
public class VMDelete implements Runnable {

    @CommandLine.Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Override
    public void run() {
        if (DeletionConfirmation.confirmDeletion("virtual machine"))
            VirtualMachineService.delete(virtualMachineMixin.getGuid());
    }
}
