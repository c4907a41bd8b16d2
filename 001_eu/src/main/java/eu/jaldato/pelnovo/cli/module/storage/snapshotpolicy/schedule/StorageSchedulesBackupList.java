/*
 * Prints storage backup schedules through ScheduleService.listSchedules under the `listb` name.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.schedule;

import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "listb", description = "List storage backup schedules", sortOptions = false)
public class StorageSchedulesBackupList implements Runnable{

    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The type is fixed to STORAGE_BACKUP, and headers show only for YES. The third argument
        // is always false.
        ScheduleService.listSchedules(ScheduleType.STORAGE_BACKUP, headers == BooleanEnum.YES, false);
    }
}
