/*
 * Prints details of one schedule by passing the schedule mixin's GUID to
 * ScheduleService.showDetails. Unlike delete and list, it passes no schedule type.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule.commands;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;

import picocli.CommandLine;

@CommandLine.Command(name = "details",
        description ="Show schedule details", sortOptions = false)
public class Microsoft365ScheduleDetails implements Runnable {

    @CommandLine.Mixin
    Microsoft365BackupScheduleMixin microsoft365BackupScheduleMixin;

    @Override
    public void run() {
        ScheduleService.showDetails(microsoft365BackupScheduleMixin.getGuid());
    }

}
