/*
 * Shows backup details by forwarding whatever GUID VmBackupMixin returns to
 * VirtualMachineService.showBackupDetails. The description says that when no GUID is given, the
 * last backup is shown.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VmBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine;

@CommandLine.Command(name = "bdetails", description = "Show backup details. If backup guid is not specified, show last backup.")
public class VMBackupDetails implements Runnable {

    @CommandLine.Mixin
    VmBackupMixin vmBackupMixin;

    @Override
    public void run() {
        VirtualMachineService.showBackupDetails(vmBackupMixin.getGuid());
    }
}
