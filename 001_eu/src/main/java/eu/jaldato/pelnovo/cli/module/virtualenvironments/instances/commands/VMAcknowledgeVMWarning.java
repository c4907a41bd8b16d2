/*
 * Acknowledges every backup warning of one VM by passing the VM GUID from VirtualMachineMixin to
 * VirtualMachineService.ackAllBackupWarnings. By contrast, "ackb" targets the GUID of a single
 * backup.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine;

@CommandLine.Command(name = "ackvm", description = "Acknowledge all backup warnings related to the VM")
public class VMAcknowledgeVMWarning implements Runnable {

    @CommandLine.Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Override
    public void run() {
        VirtualMachineService.ackAllBackupWarnings(virtualMachineMixin.getGuid());
    }
}
