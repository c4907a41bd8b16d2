/*
 * Picocli command that sets the task priority a backup policy uses. It converts -p through
 * PriorityConverter and passes the numeric value to VMBackupPolicyService.setPriority.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.set;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "priority", description = "Set policy's backup task priority", sortOptions = false)
public class VMBackupPolicyPriority implements Runnable{

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    /**
     * The option is not required: without -p, the default "50" is converted and sent, so the
     * command always passes a priority value.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    @Override
    public void run() {
        VMBackupPolicyService.setPriority(vmBackupPolicyMixin.getGuid(), priority.getPriority());
    }
}
