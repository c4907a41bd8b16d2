/*
 * Shows the details of the schedule whose GUID comes from RecoveryPolicyScheduleMixin, by passing
 * that GUID to ScheduleService.showDetails.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.schedules;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPolicyScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show schedule details", sortOptions = false)
public class RecoveryPolicyScheduleDetails implements Runnable {
    @Mixin
    RecoveryPolicyScheduleMixin recoveryPolicyScheduleMixin;

    @Override
    public void run() {
        ScheduleService.showDetails(recoveryPolicyScheduleMixin.getGuid());
    }
}
