/*
 * Groups the snapshot policy subcommands under one policy command; the class has no logic and
 * serves only as the picocli parent. Picocli routes each invocation to one of the listed classes,
 * including the nested list and set command groups, which sit beside the single-action commands
 * for creating, changing and removing policies, rules, regexes and storage assignments.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.lists.StorageSnapshotPolicyListCommands;
import eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.set.StorageSnapshotPolicySetCommands;

import picocli.CommandLine.Command;

@Command(name = "policy", description = "Snapshot SLA", subcommands = {
        StorageSnapshotPolicyListCommands.class,
        StorageSnapshotPolicySetCommands.class,
        StorageSnapshotPolicyCreate.class,
        StorageSnapshotPolicyDelete.class,
        StorageSnapshotPolicyDetails.class,
        StorageSnapshotPolicyUpdate.class,
        StorageSnapshotPolicyAddAutoAssignmentRegex.class,
        StorageSnapshotPolicyRemoveAutoAssignTag.class,
        StorageSnapshotPolicyAddRule.class,
        StorageSnapshotPolicyRemoveRule.class,
        StorageSnapshotPolicyAssignStorages.class,
        StorageSnapshotPolicyUnassignStorages.class,
        StorageSnapshotUpdateRule.class
})
public class StorageSnapshotPolicyCommands { }
