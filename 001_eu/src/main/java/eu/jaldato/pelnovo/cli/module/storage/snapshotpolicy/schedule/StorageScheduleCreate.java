/*
 * Builds a new storage schedule from command-line options and hands it to
 * ScheduleService.createSchedule in a single call. The private StorageScheduleType limits -s to
 * the two storage kinds, and its constant name is then looked up in the core ScheduleType. The
 * day, occurrence and month lists pass through ScheduleParametersMapper to be converted from their
 * CLI enums before the call.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.schedule;

import eu.jaldato.pelnovo.cli.enums.CliDayOfWeekOccurrence;
import eu.jaldato.pelnovo.cli.enums.CliMyDayOfWeek;
import eu.jaldato.pelnovo.cli.enums.Month;
import eu.jaldato.pelnovo.cli.mapper.ScheduleParametersMapper;
import eu.jaldato.pelnovo.cli.module.MainPage;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.ScheduleBackupType;
import eu.jaldato.pelnovo.core.enums.ScheduleExecutionType;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import java.util.List;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Creates a schedule of the type chosen with -s, STORAGE_BACKUP or STORAGE_SNAPSHOT.
 */
@Command(name = "create", description = "Create new schedule", sortOptions = false)
public class StorageScheduleCreate implements Runnable{

    @Option(names = {"-n", "--name"}, required = true)
    String name;
    /**
     * Only STORAGE_BACKUP or STORAGE_SNAPSHOT parse. picocli rejects any other type name.
     */
    @Option(names = {"-s", "--sched-type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    StorageScheduleType scheduleType;
    @Option(names = {"-b", "--backup-type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    ScheduleBackupType backupType;
    @Option(names = {"-e", "--exec-type"}, required = true, description = "Schedule exec type. Types: ${COMPLETION-CANDIDATES}")
    ScheduleExecutionType scheduleExecutionType;
    @Option(names = {"-t", "--time"}, required = true, description = "<INTERVAL_START_HOUR-INTERVAL_END_HOUR> <HH:mm-HH:mm>")
    String time;
    @Option(names = {"-d", "--duration"}, required = true, description = "<DURATION | INTERVAL_FREQUENCY>")
    long duration;
    /**
     * split="," lets one argument carry several days, so "X,Y" becomes two list entries.
     */
    @Option(names = {"-dw", "--days-of-week"}, required = true, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<CliMyDayOfWeek> daysOfWeek;
    /**
     * Optional, so the list stays null when -o is not given. The same holds for -m below.
     */
    @Option(names = {"-o", "--occurrence"}, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<CliDayOfWeekOccurrence> occurrence;
    @Option(names = {"-m", "--months"}, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<Month> months;


    /**
     * Its constants must match ScheduleType names. valueOf(STORAGE_SNAPSHOT.name()) yields
     * ScheduleType.STORAGE_SNAPSHOT, while a name missing from ScheduleType would throw
     * IllegalArgumentException in run.
     */
    private enum StorageScheduleType{
        STORAGE_BACKUP,
        STORAGE_SNAPSHOT
    }

    /**
     * The field initializer supplies YES when -a is omitted. run compares the option's string form
     * with "YES", ignoring case, to get the boolean.
     */
    @Option(names = {"-a", "--active"}, description = "Active by default. No - to create disabled")
    BooleanEnum active = BooleanEnum.YES;

    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        cmd.getCommandSpec().usageMessage().customSynopsis();
    }

    @Override
    public void run() {
        ScheduleService.createSchedule(name, ScheduleType.valueOf(scheduleType.name()), backupType, scheduleExecutionType, time, duration,
                ScheduleParametersMapper.convertDaysFromCli(daysOfWeek), ScheduleParametersMapper.convertOccurrenceFromCli(occurrence),
                ScheduleParametersMapper.convertMonthsFromCli(months), active.toString().equalsIgnoreCase("YES"));
    }
}
