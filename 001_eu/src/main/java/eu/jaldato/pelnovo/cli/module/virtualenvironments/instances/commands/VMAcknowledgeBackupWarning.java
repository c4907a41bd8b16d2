/*
 * Acknowledges the warnings of one backup by sending the GUID from VmBackupMixin to
 * VirtualMachineService.ackBackupWarnings. The @|fg(226) ...|@ text is picocli markup that colors
 * that part of the description.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VmBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine;

@CommandLine.Command(name = "ackb", description = "Acknowledge warnings related to the backup @|fg(226) -g<GUID> | -n <NAME>|@")
public class VMAcknowledgeBackupWarning implements Runnable {

    @CommandLine.Mixin
    VmBackupMixin vmBackupMixin;

    @Override
    public void run() {
        VirtualMachineService.ackBackupWarnings(vmBackupMixin.getGuid());
    }
}
