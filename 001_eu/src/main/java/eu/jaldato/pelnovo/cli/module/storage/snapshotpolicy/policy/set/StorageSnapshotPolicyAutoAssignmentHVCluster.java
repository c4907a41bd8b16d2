/*
 * Declares the `auto` set subcommand, which takes a policy through StorageSnapshotPolicyMixin and
 * a required list of hypervisor cluster GUIDs.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.set;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "auto", description = "Set auto-assignment HV clusters @|fg(226) (-pg <GUID> | -pn <NAME>) -c <HV_CLUSTER_GUID>...<HV_CLUSTER_GUID>|@", sortOptions = false)
public class StorageSnapshotPolicyAutoAssignmentHVCluster implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    /**
     * Collects the cluster GUIDs into a list. Because the option is required, picocli rejects the
     * command when -c is absent.
     */
    @Option(names = {"-c", "--clusters"}, required = true, description = "Hypervisor clusters")
    List<String> clusters;

    @Override
    public void run() {
    }
}
