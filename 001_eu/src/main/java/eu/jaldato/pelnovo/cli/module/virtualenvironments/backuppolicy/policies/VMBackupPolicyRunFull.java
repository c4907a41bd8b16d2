/*
 * Picocli command that starts a full backup through a backup policy, optionally narrowed to one
 * virtual machine. It takes the policy GUID from the policy mixin, a converted priority, a
 * required retry count and a VM GUID from the optional VM mixin. All four go, in that order, to
 * VMBackupPolicyService.runFullBackupFromPolicy.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineNotRequiredMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "full", description = "Run full backup for all assigned policies or for specified if you select one.", sortOptions = false)
public class VMBackupPolicyRunFull implements Runnable {

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    /**
     * Without -p, picocli feeds the default "50" through PriorityConverter, so priority is set
     * whenever run() executes.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority", defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;
    @Option(names = {"-r", "--retry-count"}, required = true, description = "")
    int retryCount;
    /**
     * The VM selection is optional; whatever its getGuid() returns is passed on unchanged as the
     * last argument.
     */
    @Mixin
    VirtualMachineNotRequiredMixin virtualMachineMixin;

    @Override
    public void run() {
        VMBackupPolicyService.runFullBackupFromPolicy(vmBackupPolicyMixin.getGuid(), priority.getPriority(), retryCount, virtualMachineMixin.getGuid());
    }
}
