/*
 * Starts a snapshot of one virtual machine under the given rule, passing the mixin's GUID, the
 * rule text and a numeric task priority to the service.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.snapshot;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "create", description = "Create VM snapshot", sortOptions = false)
public class VMCreateSnapshot implements Runnable {

    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Option(names = {"-r", "--rule"}, required = true)
    String rule;

    /**
     * When -p is omitted, picocli converts the default "50" through PriorityConverter as well, so
     * priority is set either way before run reads it.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    @Override
    public void run() {
        VirtualMachineService.createSnapshot(virtualMachineMixin.getGuid(), rule, priority.getPriority());
    }
}
