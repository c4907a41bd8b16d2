/*
 * Picocli "assign" subcommand that assigns virtual machines to a backup policy. The policy GUID
 * comes from the policy mixin, and the VM GUIDs come from the virtual machine mixin.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "assign", description = "Assign VMs to the policy @|fg(226) (-pg <POLICY_GUID> | -pn <POLICY_NAME>) " +
        "& (-vg <VM_GUID> | -vn <VM_NAME>)", sortOptions = false)
public class VMBackupPolicyAssignVMs implements Runnable {

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;

    @Mixin
    VirtualMachineMixin virtualMachine;

    @Override
    public void run() {
        // The result of getGuids() is passed whole, so every VM the mixin resolves goes to the
        // service in a single call.
        VMBackupPolicyService.assignVMs(vmBackupPolicyMixin.getGuid(), virtualMachine.getGuids());
    }
}
