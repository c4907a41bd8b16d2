/*
 * Asks the service to remove old snapshots of the virtual machine selected by the mixin; the
 * command has no options of its own, so choosing which snapshots go is left to removeOldSnapshots.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.snapshot;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "remove", description = "Remove old snapshots")
public class VMRemoveSnapshot implements Runnable {

    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Override
    public void run() {
        VirtualMachineService.removeOldSnapshots(virtualMachineMixin.getGuid());
    }
}
