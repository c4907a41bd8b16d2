/*
 * Groups the storage schedule subcommands under `schedule`: listb, lists, create, delete, details
 * and add from this package, plus two command classes reused from the schedule package.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.schedule;

import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleSetActive;
import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleUpdate;

import picocli.CommandLine.Command;

@Command(name = "schedule", description = "Schedule instances", subcommands = {StorageSchedulesBackupList.class, StorageSchedulesSnapshotList.class,
        StorageScheduleCreate.class, StorageScheduleDelete.class, StorageSnapshotScheduleDetails.class, Microsoft365ScheduleSetActive.class,
        Microsoft365ScheduleUpdate.class, StorageScheduleAddToPolicy.class})
public class StorageScheduleCommands {
}
