/*
 * Grouping command "set" with no behaviour of its own. Picocli routes to one of the six setting
 * subcommands listed here, and any new setter must be added to this array to be reachable.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.set;

import picocli.CommandLine;

@CommandLine.Command(name = "set",
        description = "Set commands",
        subcommands = {
                Microsoft365BackupPolicySetActivation.class,
                Microsoft365BackupPolicySetPriority.class,
                Microsoft365BackupPolicySetAutoAssignmentMode.class,
                Microsoft365BackupPolicySetRetryCount.class,
                Microsoft365BackupPolicySetFeatures.class,
                Microsoft365BackupPolicySetProviderToAutoAssignment.class
        })
public class Microsoft365BackupPolicySetCommands {
}
