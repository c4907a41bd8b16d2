/*
 * Picocli subcommand "tasks" that passes the mixin's VM identifier and a boolean header flag to
 * VirtualMachineService.listTasks to list the tasks related to that VM.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "tasks",
        description = "List tasks related to the VM")
public class VMListTasks implements Runnable {
    @CommandLine.Mixin
    VirtualMachineMixin virtualMachineMixin;
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // True only when the option resolves to YES. It is compared directly here, whereas the
        // sibling list commands call BooleanEnum.getValue.
        VirtualMachineService.listTasks(virtualMachineMixin.getGuid(), headers == BooleanEnum.YES);
    }
}
