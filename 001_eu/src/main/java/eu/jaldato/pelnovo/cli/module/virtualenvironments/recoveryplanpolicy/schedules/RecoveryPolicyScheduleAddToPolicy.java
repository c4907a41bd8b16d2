/*
 * Picocli subcommand that links an existing recovery plan schedule to a recovery policy rule.
 * Picocli fills the two mixins from the command line before run is called, and run then passes
 * both GUIDs to ScheduleService.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.schedules;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanScheduleMixin;
import eu.jaldato.pelnovo.cli.module.MainPage;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "add", description = "Add schedule to VM recovery policy rule", sortOptions = false)
public class RecoveryPolicyScheduleAddToPolicy implements Runnable {

    @Mixin
    RecoveryPlanScheduleMixin recoveryPlanScheduleMixin;
    @Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;


    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        cmd.getCommandSpec().usageMessage().customSynopsis();

    }

    @Override
    public void run() {
        // The schedule GUID goes first and the rule GUID second. The VM_RESTORE type and the "VM"
        // label are fixed here, so this command never links any other schedule type.
        ScheduleService.addPolicyToSchedule(recoveryPlanScheduleMixin.getGuid(),recoveryPlanRuleMixin.getGuid(),ScheduleType.VM_RESTORE,"VM");
    }
}
