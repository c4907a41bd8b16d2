/*
 * Prints storage snapshot schedules through ScheduleService.listSchedules under the `lists` name.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.schedule;

import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "lists", description = "List storage snapshot schedules", sortOptions = false)
public class StorageSchedulesSnapshotList implements Runnable{

    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The type is fixed to STORAGE_SNAPSHOT, and headers show only for YES. The third argument
        // is always false.
        ScheduleService.listSchedules(ScheduleType.STORAGE_SNAPSHOT, headers == BooleanEnum.YES, false);
    }
}
