/*
 * Groups the six policy setting commands under one 'set' parent command. The class has no body and
 * only routes to those subcommands.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.set;

import picocli.CommandLine.Command;

/**
 * Each listed class is reached by its own command name, for example 'set priority'. The order of
 * this list is the order used in help output.
 */
@Command(name = "set",
        description = "Set commands",
        subcommands = {
                SnapshotPolicyAutoAssignmentHVCluester.class,
                SnapshotPolicyActivation.class,
                SnapshotPolicyAutoRemovalNonPresent.class,
                SnapshotPolicyAutoAssignmentMode.class,
                SnapshotPolicyPriority.class,
                SnapshotPolicyRetryCount.class
        })
public class SnapshotPolicySetCommands {
}
