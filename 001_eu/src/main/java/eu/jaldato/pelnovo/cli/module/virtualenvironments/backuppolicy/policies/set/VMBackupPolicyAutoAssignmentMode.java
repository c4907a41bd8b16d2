/*
 * Picocli command that sets how virtual machines are auto-assigned to a backup policy, passing the
 * chosen AutoAssignMode constant directly to VMBackupPolicyService.setAutoAssignmentMode.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.set;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "autoassignment", description = "Set auto-assignment mode", sortOptions = false)
public class VMBackupPolicyAutoAssignmentMode implements Runnable {

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    /**
     * ${COMPLETION-CANDIDATES} makes picocli list the AutoAssignMode constants in the help. Input
     * that matches none of them is rejected before run().
     */
    @Option(names = {"-m", "--mode"}, required = true, description = "Auto-assignment modes: ${COMPLETION-CANDIDATES}")
    AutoAssignMode mode;

    @Override
    public void run() {
        VMBackupPolicyService.setAutoAssignmentMode(vmBackupPolicyMixin.getGuid(), mode);
    }
}
