/*
 * Picocli subcommand that links an existing schedule to a VM snapshot policy rule. Each of the two
 * mixins supplies one GUID, and run passes both to the schedule service in a single call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.schedules;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyRuleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotScheduleMixin;
import eu.jaldato.pelnovo.cli.module.MainPage;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;

@CommandLine.Command(name = "add",
        description = "Add schedule to VM snapshot policy rule",
        sortOptions = false
)
public class VMSnapshotScheduleAddToPolicy implements Runnable{
    @CommandLine.Mixin
    VMSnapshotScheduleMixin vmSnapshotScheduleMixin;

    @CommandLine.Mixin
    VMSnapshotPolicyRuleMixin vmSnapshotPolicyRuleMixin;

    /**
     * Builds the command tree rooted at MainPage, sets the usage help's long-option column to at
     * most 40 characters and reads its custom synopsis; no arguments are parsed and no command is
     * run here.
     */
    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        CommandLine.Model.UsageMessageSpec message = cmd.getCommandSpec().usageMessage();
        String[] customSynopsis = message.customSynopsis();
    }

    @Override
    public void run() {
        // The schedule GUID comes first and the rule GUID second, followed by the schedule type
        // and the fixed label "VM".
        ScheduleService.addPolicyToSchedule(vmSnapshotScheduleMixin.getGuid(), vmSnapshotPolicyRuleMixin.getGuid(),
                ScheduleType.VM_SNAPSHOT, "VM");

    }
}
