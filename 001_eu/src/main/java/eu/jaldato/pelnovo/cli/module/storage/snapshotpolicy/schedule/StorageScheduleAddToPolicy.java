/*
 * Attaches a storage snapshot schedule to a policy rule. The schedule GUID comes from
 * StorageSnapshotScheduleMixin and the rule GUID from StorageSnapshotPolicyRuleMixin, and both go
 * to ScheduleService.addPolicyToSchedule.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.schedule;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyRuleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotScheduleMixin;
import eu.jaldato.pelnovo.cli.module.MainPage;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "add", description = "Add schedule to storage snapshot policy rule", sortOptions = false)
public class StorageScheduleAddToPolicy implements Runnable{

    @Mixin
    StorageSnapshotScheduleMixin storageSnapshotScheduleMixin;

    @Mixin
    StorageSnapshotPolicyRuleMixin storageSnapshotPolicyRuleMixin;

    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        cmd.getCommandSpec().usageMessage().customSynopsis();
    }


    @Override
    public void run() {
        // The schedule GUID goes first and the rule GUID second. The type is fixed to
        // STORAGE_SNAPSHOT and the last argument to the literal "STORAGE", whatever the user
        // passes.
        ScheduleService.addPolicyToSchedule(storageSnapshotScheduleMixin.getGuid(), storageSnapshotPolicyRuleMixin.getGuid(), ScheduleType.STORAGE_SNAPSHOT, "STORAGE");
    }
}
