/*
 * Groups the Microsoft 365 policy and schedule command sets under "backup". The trailing comma in
 * the subcommands array is legal Java and adds no entry.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy;

import eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.Microsoft365BackupPolicyCommands;
import eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule.Microsoft365ScheduleCommands;

import picocli.CommandLine.Command;

@Command(name = "backup", description = "Microsoft 365 backup policy",
        subcommands = {
                Microsoft365BackupPolicyCommands.class,
                Microsoft365ScheduleCommands.class,
        })
public class Microsoft365BackupPolicyModule {
}
