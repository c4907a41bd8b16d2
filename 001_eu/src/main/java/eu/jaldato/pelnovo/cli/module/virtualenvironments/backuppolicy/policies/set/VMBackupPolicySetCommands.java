/*
 * Parent command named set that groups seven subcommands for changing a backup policy: activation,
 * auto-removal, auto-assignment, priority, fail-rest-of-backup, rule keep-last-backup and
 * schedules.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.set;

import picocli.CommandLine.Command;

@Command(name = "set", description = "Set commands",
        subcommands = {VMBackupPolicyActivation.class,
                VMBackupPolicyAutoRemovalNonPresent.class,
                VMBackupPolicyAutoAssignmentMode.class,
                VMBackupPolicyPriority.class,
                VMBackupPolicyFailRestOfBackup.class,
                VMBackupPolicySetRuleKeepLastBackupState.class,
                VMBackupPolicySetSchedule.class})
public class VMBackupPolicySetCommands {
}
