/*
 * Grouping command "schedule" with no behaviour of its own; it exposes the application list, add,
 * create, delete and details commands plus Microsoft365ScheduleSetActive and
 * Microsoft365ScheduleUpdate, which are reused from the shared schedule package.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.schedule;

import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleSetActive;
import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleUpdate;

import picocli.CommandLine.Command;

@Command(name = "schedule", description = "Policy schedule commands", subcommands = {
        ApplicationSchedulesList.class,
        ApplicationScheduleAddToPolicy.class,
        ApplicationScheduleCreate.class,
        ApplicationScheduleDelete.class,
        ApplicationScheduleDetails.class,
        Microsoft365ScheduleSetActive.class,
        Microsoft365ScheduleUpdate.class
})

public class ApplicationScheduleCommands {

}
