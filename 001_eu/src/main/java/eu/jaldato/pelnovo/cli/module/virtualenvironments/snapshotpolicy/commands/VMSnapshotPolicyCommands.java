/*
 * The "policy" command group that registers fifteen snapshot policy subcommands for listing,
 * setting, details, create, delete, rules, tags, regexes, assignment and updates. The class has no
 * body because picocli reads only the annotation. Two of the entries come from the lists and set
 * sub-packages.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.lists.VMSnapshotPolicyListCommands;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.set.SnapshotPolicySetCommands;

import picocli.CommandLine.Command;

@Command(name = "policy", description = "Snapshot SLA", subcommands = {VMSnapshotPolicyListCommands.class,SnapshotPolicySetCommands.class, VMSnapshotPolicyDetails.class, VMSnapshotPolicyCreate.class,
        VMSnapshotPolicyDelete.class, VMSnapshotPolicyAddRule.class, VMSnapshotPolicyAddAutoAssisngTag.class,
        VMSnapshotPolicyUpdate.class, VMSnapshotPolicyRemoveRule.class, VMSnapshotPolicyRemoveAutoAssisngTag.class,
        VMSnapshotPolicyUnassignVMs.class, VMSnapshotPolicyAssignVMs.class,
        VMSnapshotPolicyAddAutoAssisngRegex.class, VMSnapshotPolicyRemoveAutoAssisngRegex.class,VMSnapshotPolicyUpdateRule.class})
public class VMSnapshotPolicyCommands {
}
