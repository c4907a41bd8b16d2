/*
 * Picocli "backup" group with no options of its own that joins the policy commands and the policy
 * schedule commands under one name.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.VMBackupPoliciesCommands;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.schedules.VMBackupPolicyScheduleCommands;

import picocli.CommandLine.Command;

/**
 * requiredOptionMarker makes usage help mark required options with an asterisk.
 */
@Command(name = "backup", description = "Backup Policy", subcommands = {
        VMBackupPoliciesCommands.class,
        VMBackupPolicyScheduleCommands.class
}, requiredOptionMarker = '*')
public class VMBackupPolicy {
}
