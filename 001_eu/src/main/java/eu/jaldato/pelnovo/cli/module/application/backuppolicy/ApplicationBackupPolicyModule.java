/*
 * Groups the backup policy and schedule command sets under "backup", so policy commands are
 * reached as "app backup policy <name>" from the parent app command.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy;

import eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy.ApplicationBackupPolicyCommands;
import eu.jaldato.pelnovo.cli.module.application.backuppolicy.schedule.ApplicationScheduleCommands;

import picocli.CommandLine;

@CommandLine.Command(name = "backup", description = "Backup Policy",
        subcommands = {
            ApplicationBackupPolicyCommands.class,
            ApplicationScheduleCommands.class
        }
)
public class ApplicationBackupPolicyModule {
}
