/*
 * Collects the "schedule" subcommands for storage backup policies. Listing, create, delete,
 * details and add come from this package. Setting a schedule active and updating it reuse
 * Microsoft365ScheduleSetActive and Microsoft365ScheduleUpdate from the schedule module.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.schedule;

import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleSetActive;
import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleUpdate;

import picocli.CommandLine.Command;

@Command(name = "schedule", description = "Policy schedules", subcommands = {
        StorageSchedulesBackupList.class,
        StorageScheduleCreate.class,
        StorageScheduleDelete.class,
        StoragePolicyScheduleDetails.class,
        Microsoft365ScheduleSetActive.class,
        Microsoft365ScheduleUpdate.class,
        StorageScheduleAddToPolicy.class,
})
public class StoragePolicyScheduleCommands {
}
