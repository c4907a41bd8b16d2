/*
 * Attaches an existing storage backup schedule to a storage backup policy rule. The schedule guid
 * comes from StorageBackupScheduleMixin and the rule guid from StorageBackupPolicyRuleMixin. Both
 * go to ScheduleService.addPolicyToSchedule with the STORAGE_BACKUP type.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.schedule;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyRuleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupScheduleMixin;
import eu.jaldato.pelnovo.cli.module.MainPage;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "add", description = "Add schedule to storage backup policy rule", sortOptions = false)
public class StorageScheduleAddToPolicy implements Runnable {
    @Mixin
    StorageBackupScheduleMixin storageBackupScheduleMixin;
    @Mixin
    StorageBackupPolicyRuleMixin storageBackupPolicyRuleMixin;
    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        cmd.getCommandSpec().usageMessage().customSynopsis();
    }
    @Override
    public void run() {
            // Argument order matters: schedule guid first, rule guid second, then
            // ScheduleType.STORAGE_BACKUP and the "STORAGE" label. Swapping the two guids would
            // pass a rule where a schedule is expected.
            ScheduleService.addPolicyToSchedule(storageBackupScheduleMixin.getGuid(),
                    storageBackupPolicyRuleMixin.getGuid(), ScheduleType.STORAGE_BACKUP, "STORAGE");
    }
}
