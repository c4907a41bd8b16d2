/*
 * Shows one schedule's details by passing the GUID from VMBackupScheduleMixin to
 * ScheduleService.showDetails. Unlike the other schedule commands here, it passes no schedule
 * type.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.schedules;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;

import picocli.CommandLine;

@CommandLine.Command(name = "details",
        description = "Show schedule details",
        sortOptions = false)
public class VmBackupPolicyScheduleDetails implements Runnable {

    @CommandLine.Mixin
    VMBackupScheduleMixin vmBackupScheduleMixin;

    @Override
    public void run() {
        ScheduleService.showDetails(vmBackupScheduleMixin.getGuid());
    }
}
