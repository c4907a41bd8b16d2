/*
 * Grouping command "list" with no run method of its own. Picocli only dispatches to the four
 * listing subcommands registered here, so a new listing command must be added to this array to be
 * reachable.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.lists;

import picocli.CommandLine;

@CommandLine.Command(name = "list",
        description = "Lists commands",
        subcommands = {
                Microsoft365BackupPolicyList.class,
                Microsoft365BackupPolicyScheduleList.class,
                Microsoft365BackupPolicyRuleList.class,
                Microsoft365BackupPolicyListFeatures.class
        })
public class Microsoft365BackupPolicyListCommands {
}
