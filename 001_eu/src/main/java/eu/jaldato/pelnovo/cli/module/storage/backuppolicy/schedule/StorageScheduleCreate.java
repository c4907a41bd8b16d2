/*
 * Creates a storage backup schedule from command-line options. Name, backup type, execution type,
 * time window, duration and days of week are required, while occurrence, months and active are
 * optional. In run, the CLI-specific day, occurrence and month lists are converted by
 * ScheduleParametersMapper, and active is reduced to a boolean. Everything is then handed to
 * ScheduleService.createSchedule with ScheduleType.STORAGE_BACKUP.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.schedule;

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

@Command(name = "create", description = "Create new schedule", sortOptions = false)
public class StorageScheduleCreate implements Runnable {
    @Option(names = {"-n", "--name"}, required = true)
    String name;
    @Option(names = {"-b", "--backup-type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    ScheduleBackupType backupType;
    @Option(names = {"-e", "--exec-type"}, required = true, description = "Schedule exec type. Types: ${COMPLETION-CANDIDATES}")
    ScheduleExecutionType scheduleExecutionType;
    /**
     * A free-form string passed on unparsed. The expected shape is a start and end hour such as
     * HH:mm-HH:mm.
     */
    @Option(names = {"-t", "--time"}, required = true, description = "<INTERVAL_START_HOUR-INTERVAL_END_HOUR> <HH:mm-HH:mm>")
    String time;
    /**
     * Used either as a duration or as an interval frequency, depending on the execution type, per
     * the option description.
     */
    @Option(names = {"-d", "--duration"}, required = true, description = "<DURATION | INTERVAL_FREQUENCY>")
    long duration;
    /**
     * split = "," makes one argument such as "A,B" become a two-element list. Spaces would break
     * it into separate arguments, hence "no spaces".
     */
    @Option(names = {"-dw", "--days-of-week"}, required = true, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<CliMyDayOfWeek> daysOfWeek;
    /**
     * Optional, so the list stays null when -o is not given, and that null reaches
     * ScheduleParametersMapper.convertOccurrenceFromCli.
     */
    @Option(names = {"-o", "--occurrence"}, description = "<${COMPLETION-CANDIDATES}> (no spaces) ", split = ",")
    List<CliDayOfWeekOccurrence> occurrence;
    /**
     * Optional and comma-split like the others. It is null when omitted before conversion by
     * convertMonthsFromCli.
     */
    @Option(names = {"-m", "--months"}, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<Month> months;
    /**
     * The initializer is kept when -a is absent, so a schedule is active unless NO is passed.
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
        // The active flag is derived by comparing the enum's string form with "YES", ignoring
        // case. A YES value gives true and NO gives false.
        ScheduleService.createSchedule(name, ScheduleType.STORAGE_BACKUP, backupType, scheduleExecutionType, time,
                duration, ScheduleParametersMapper.convertDaysFromCli(daysOfWeek), ScheduleParametersMapper.convertOccurrenceFromCli(occurrence),
                ScheduleParametersMapper.convertMonthsFromCli(months), active.toString().equalsIgnoreCase("YES"));
    }
}
