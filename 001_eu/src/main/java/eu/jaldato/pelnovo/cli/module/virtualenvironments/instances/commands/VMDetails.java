/*
 * Prints one VM's details by passing the GUID from VirtualMachineMixin to
 * VirtualMachineService.showVirtualMachineDetails. It takes no other options.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine;

@CommandLine.Command(name = "details",
        description = "Show virtual machine details")
public class VMDetails implements Runnable {

    @CommandLine.Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Override
    public void run() {
        VirtualMachineService.showVirtualMachineDetails(virtualMachineMixin.getGuid());
    }
}
