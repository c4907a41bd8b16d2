/*
 * Sets the hypervisor cluster used for a policy's auto-assignment through the 'auto' subcommand.
 * Two mixins supply the policy guid and the cluster guid, and both go straight to the service.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorClusterMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "auto", description = "Set auto-assignment HV clusters", sortOptions = false)
public class SnapshotPolicyAutoAssignmentHVCluester implements Runnable {

    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    @Mixin
    HypervisorClusterMixin hypervisorClusterMixin;

    @Override
    public void run() {
        // Only one cluster guid is read here, via getGuid() on the cluster mixin, so each call
        // sets a single cluster for the policy.
        VMSnapshotPolicyService.setAssignmentHVCluster(vmSnapshotPolicyMixin.getGuid(), hypervisorClusterMixin.getGuid());
    }
}
