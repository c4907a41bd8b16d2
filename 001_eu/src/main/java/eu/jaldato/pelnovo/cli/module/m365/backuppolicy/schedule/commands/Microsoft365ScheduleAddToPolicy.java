/*
 * Links an existing schedule to a Microsoft 365 backup policy rule. Picocli fills the schedule
 * mixin and the policy rule mixin from the command line, then run passes both GUIDs to
 * ScheduleService with a fixed schedule type and tag.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule.commands;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyRuleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupScheduleMixin;
import eu.jaldato.pelnovo.cli.module.MainPage;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;

@CommandLine.Command(name = "add",
        description ="Add schedule to microsoft 365 backup policy rule", sortOptions = false)
public class Microsoft365ScheduleAddToPolicy implements Runnable {

    @CommandLine.Mixin
    Microsoft365BackupScheduleMixin microsoft365BackupScheduleMixin;

    @CommandLine.Mixin
    Microsoft365BackupPolicyRuleMixin microsoft365BackupPolicyRuleMixin;

    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        cmd.getCommandSpec().usageMessage().customSynopsis();
    }
    @Override
    public void run() {
        // The schedule GUID goes first and the rule GUID second. The CLOUD_BACKUP type and the
        // CLOUD string are fixed, so this command handles only cloud-backup schedules.
        ScheduleService.addPolicyToSchedule(microsoft365BackupScheduleMixin.getGuid(), microsoft365BackupPolicyRuleMixin.getGuid(), ScheduleType.CLOUD_BACKUP, "CLOUD");
        }
}
