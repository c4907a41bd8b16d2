/*
 * Picocli subcommand that links a schedule to an application backup policy rule: run reads the
 * schedule GUID and the rule GUID from two mixins and calls ScheduleService.addPolicyToSchedule
 * with the APP_BACKUP schedule type and the string "APP".
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.schedule;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyRuleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.ApplicationPolicyScheduleMixin;
import eu.jaldato.pelnovo.cli.module.MainPage;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "add", description = "Add schedule to application backup policy rule", sortOptions = false)
public class ApplicationScheduleAddToPolicy implements Runnable {

    @Mixin
    ApplicationPolicyScheduleMixin applicationPolicyScheduleMixin;

    @Mixin
    ApplicationBackupPolicyRuleMixin applicationBackupPolicyRuleMixin;

    /**
     * Standalone entry that builds a CommandLine rooted at MainPage and caps the long-option
     * column at 40 characters; it does not execute any command.
     */
    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        cmd.getCommandSpec().usageMessage().customSynopsis();
    }

    @Override
    public void run() {
        ScheduleService.addPolicyToSchedule(applicationPolicyScheduleMixin.getGuid(), applicationBackupPolicyRuleMixin.getGuid(),
                ScheduleType.APP_BACKUP, "APP");
    }
}
