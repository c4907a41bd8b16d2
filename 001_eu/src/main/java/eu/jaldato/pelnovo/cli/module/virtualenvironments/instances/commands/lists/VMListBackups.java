/*
 * Picocli subcommand "backups" that lists one VM's backups by passing the mixin's identifier, a
 * header flag and a fixed false to VirtualMachineService.listBackups.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "backups",
        description = "List backups of the VM")
public class VMListBackups implements Runnable {
    @CommandLine.Mixin
    VirtualMachineMixin virtualMachineMixin;
    /**
     * Defaults to YES when omitted, and is converted through BooleanEnum.getValue before it
     * reaches the service.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The third argument is fixed at false, and no option on this command can change it.
        VirtualMachineService.listBackups(virtualMachineMixin.getGuid(), BooleanEnum.getValue(headers), false);
    }
}
