/*
 * Picocli subcommand "disks" that passes the mixin's VM identifier and a boolean header flag to
 * VirtualMachineService.listDisks to list the VM's detected disks.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "disks",
        description = "List detected VM disks")
public class VMListDisks implements Runnable {
    @CommandLine.Mixin
    VirtualMachineMixin virtualMachineMixin;

    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Compares with YES directly instead of calling BooleanEnum.getValue: YES gives true, and
        // every other constant gives false.
        VirtualMachineService.listDisks(virtualMachineMixin.getGuid(), headers == BooleanEnum.YES);
    }
}
