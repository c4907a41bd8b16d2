/*
 * Gathers the six policy setters (auto, activation, removal, mode, priority and retry) under a
 * `set` parent with no action of its own.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.set;

import picocli.CommandLine.Command;

@Command(name = "set", description = "Set commands", subcommands = {StorageSnapshotPolicyAutoAssignmentHVCluster.class, StorageSnapshotPolicyActivation.class,
        StorageSnapshotPolicyAutoRemovalNonPresent.class, StorageSnapshotPolicyAutoAssignmentMode.class,
        StorageSnapshotPolicyPriority.class, StorageSnapshotPolicyRetryCount.class})
public class StorageSnapshotPolicySetCommands {
}
