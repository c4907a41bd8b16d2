/*
 * Lists storage backup schedules under the command name "listb". The headers flag is compared
 * directly with BooleanEnum.YES, without BooleanEnum.getValue, and passed to
 * ScheduleService.listSchedules with a fixed false.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.schedule;

import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "listb", description = "List storage backup schedules", sortOptions = false)
public class StorageSchedulesBackupList implements Runnable {

    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Only YES yields true here. A headers value of NO produces a list without the header row.
        ScheduleService.listSchedules(ScheduleType.STORAGE_BACKUP, headers == BooleanEnum.YES, false);
    }
}
