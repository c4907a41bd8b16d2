/*
 * Picocli subcommand "snapshots" that lists one VM's managed snapshots by passing the mixin's
 * identifier and a header flag to VirtualMachineService.listSnapshots.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "snapshots",
        description = "List managed VM snapshots")
public class VMListSnapshots implements Runnable {
    @CommandLine.Mixin
    VirtualMachineMixin virtualMachineMixin;
    /**
     * Defaults to YES when omitted; run converts it through BooleanEnum.getValue before the
     * service call.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        VirtualMachineService.listSnapshots(virtualMachineMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
