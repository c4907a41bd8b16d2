/*
 * Registers the policy-level subcommands under "policy", including the nested set commands, so
 * picocli can dispatch "app backup policy <subcommand>" to the matching Runnable.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy.sets.ApplicationBackupPolicySetCommands;

import picocli.CommandLine;

/**
 * Picocli lists subcommands in help in the order of this array, and the trailing comma after the
 * last entry is allowed by Java array initializers; a new policy command is reachable only once
 * its class is listed here.
 */
@CommandLine.Command(name = "policy", description = "Application backup policy commands",
        subcommands = {
                ApplicationBackupPolicyAssignAppToPolicy.class,
                ApplicationBackupPolicyAddRule.class,
                ApplicationBackupPolicyCreate.class,
                ApplicationBackupPolicyDelete.class,
                ApplicationBackupPolicyDetails.class,
                ApplicationBackupPolicyList.class,
                ApplicationBackupPolicyListRules.class,
                ApplicationBackupPolicyAddBackupDestinationToRule.class,
                ApplicationBackupPolicyRemoveBackupDestinationFromRule.class,
                ApplicationBackupPolicyRemoveRules.class,
                ApplicationBackupPolicyUnassignAppToPolicy.class,
                ApplicationBackupPolicyUpdate.class,
                ApplicationBackupPolicySetCommands.class,
        }
)
public class ApplicationBackupPolicyCommands {
}
