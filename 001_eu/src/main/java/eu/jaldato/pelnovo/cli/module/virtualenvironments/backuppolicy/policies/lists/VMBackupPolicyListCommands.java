/*
 * Parent command named list that groups four backup-policy listing subcommands and does no work of
 * its own.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.lists;

import picocli.CommandLine.Command;

@Command(name = "list", description = "Lists commands",
        subcommands = {VMBackupPolicyList.class,
        VMBackupPolicyRuleList.class,
        VMBackupPolicyListVMs.class,
        VMBackupPolicyScheduleList.class
})
public class VMBackupPolicyListCommands {
}
