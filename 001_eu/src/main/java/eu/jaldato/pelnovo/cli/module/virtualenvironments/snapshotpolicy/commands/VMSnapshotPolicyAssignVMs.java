/*
 * Assigns one or more virtual machines to a snapshot policy. The policy GUID comes from one mixin
 * and the list of VM GUIDs comes from the other.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "assign", description = "Assign VMs to the policy", sortOptions = false)
public class VMSnapshotPolicyAssignVMs implements Runnable {
    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;
    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Override
    public void run() {
        // getGuids returns all selected VM GUIDs, and they are handed over in a single service
        // call.
        VMSnapshotPolicyService.assignVMs(vmSnapshotPolicyMixin.getGuid(), virtualMachineMixin.getGuids());
    }
}
