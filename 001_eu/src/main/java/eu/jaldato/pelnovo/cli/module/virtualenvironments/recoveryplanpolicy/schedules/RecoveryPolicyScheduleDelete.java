/*
 * Deletes the VM restore schedule selected through the schedule mixin, but only after the user
 * confirms the deletion.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.schedules;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete schedule", sortOptions = false)
public class RecoveryPolicyScheduleDelete implements Runnable {
    @Mixin
    RecoveryPlanScheduleMixin recoveryPlanScheduleMixin;

    @Override
    public void run() {
        // When confirmDeletion returns false, the method returns without calling ScheduleService.
        // The "schedule" argument names the kind of item being confirmed.
        if (DeletionConfirmation.confirmDeletion("schedule")) {
            ScheduleService.deleteSchedule(recoveryPlanScheduleMixin.getGuid(),ScheduleType.VM_RESTORE);
        }
    }
}
