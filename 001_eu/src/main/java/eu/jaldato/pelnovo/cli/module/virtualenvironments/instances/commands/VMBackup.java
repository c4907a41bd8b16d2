/*
 * Starts a full backup of one VM. It passes the VM GUID, retry count, numeric priority and
 * asynchronous flag, in that order, to VirtualMachineService.backupFull.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "backup",
        description = "Full backup virtual machine")
public class VMBackup implements Runnable {

    @CommandLine.Mixin
    VirtualMachineMixin virtualMachineMixin;

    /**
     * The default text "50" goes through PriorityConverter just like user input, so a Priority
     * object exists even when -p is omitted. run() passes on its getPriority() value.
     */
    @CommandLine.Option(names = {"-p", "--priority"}, description = "Backup tasks priority", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    /**
     * With no -r the backup is requested with 0 retries.
     */
    @CommandLine.Option(names = {"-r", "--retry-count"}, required = false, description = "", defaultValue = "0")
    int retryCount;

    /**
     * Defaults to YES; BooleanEnum.getValue turns the choice into the boolean the service expects.
     */
    @CommandLine.Option(names = {"-a", "--asynchronous"}, required = false, description = "Create task in asynchronous mode", defaultValue = "YES")
    BooleanEnum asynchronous;

    @Override
    public void run() {
        VirtualMachineService.backupFull(virtualMachineMixin.getGuid(), retryCount, priority.getPriority(), BooleanEnum.getValue(asynchronous));
    }
}
