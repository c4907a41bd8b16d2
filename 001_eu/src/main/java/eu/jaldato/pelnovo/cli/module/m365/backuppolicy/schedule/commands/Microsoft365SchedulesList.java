/*
 * Lists cloud-backup schedules through ScheduleService, with an option that chooses whether
 * headers are requested.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule.commands;

import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;

@CommandLine.Command(name = "list",
        description ="List microsoft 365 schedules", sortOptions = false)
public class Microsoft365SchedulesList implements Runnable {


    /**
     * Defaults to YES. BooleanEnum.getValue converts it into the form the service takes for
     * headers.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES") BooleanEnum headers;

    @Override
    public void run() {
        // The last argument is passed as false.
        ScheduleService.listSchedules(ScheduleType.CLOUD_BACKUP, BooleanEnum.getValue(headers), false);
    }
}
