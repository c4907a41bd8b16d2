/*
 * Creates a cloud-backup schedule from command-line options. Picocli parses the name, execution
 * type, time window, duration and the day, occurrence and month lists. Run converts the three
 * lists through ScheduleParametersMapper and passes everything to ScheduleService.createSchedule,
 * with the backup type fixed to incremental.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule.commands;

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

@CommandLine.Command(name = "create",
        description ="Create new schedule", sortOptions = false)
public class Microsoft365ScheduleCreate implements Runnable {

    @CommandLine.Option(names = {"-n", "--name"}, required = true)
    String name;

    @CommandLine.Option(names = {"-e", "--exec-type"}, required = true, description = "Schedule exec type. Types: ${COMPLETION-CANDIDATES}")
    ScheduleExecutionType scheduleExecutionType;

    /**
     * Kept as raw text in HH:mm-HH:mm form and handed to the service unchanged, with no parsing or
     * checking here.
     */
    @CommandLine.Option(names = {"-t", "--time"}, required = true, description = "<INTERVAL_START_HOUR-INTERVAL_END_HOUR>  <HH:mm-HH:mm>")
    String time;

    /**
     * Per its description, one number serves as either a duration or an interval frequency; it is
     * passed on as given.
     */
    @CommandLine.Option(names = {"-d", "--duration"}, required = true, description = "<DURATION | INTERVAL_FREQUENCY>")
    long duration;

    /**
     * The value is split on commas, so a single option value yields several list entries. The
     * option is required, so at least one day is always supplied.
     */
    @CommandLine.Option(names = {"-dw", "--days-of-week"}, required = true, split = ",", description = "<${COMPLETION-CANDIDATES}> (no spaces)")
    List<CliMyDayOfWeek> daysOfWeek;

    /**
     * Optional and has no initializer, so when the option is omitted the field stays null and
     * reaches the mapper as null; the same holds for months.
     */
    @CommandLine.Option(names = {"-o", "--occurrence"},  split = ",", description = "<${COMPLETION-CANDIDATES}> (no spaces)")
    List<CliDayOfWeekOccurrence> occurrence;

    @CommandLine.Option(names = {"-m", "--months"}, split = ",", description = "<${COMPLETION-CANDIDATES}> (no spaces)")
    List<Month> months;

    /**
     * Defaults to YES. Run turns it into a boolean by comparing its string form with YES, ignoring
     * case, so any other value creates the schedule inactive.
     */
    @CommandLine.Option(names = {"-a", "--active"}, description = "Active by default. No - to create disable")
    BooleanEnum active = BooleanEnum.YES;


    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        cmd.getCommandSpec().usageMessage().customSynopsis();
    }
    @Override
    public void run() {
        // The schedule type and backup type are fixed here. The options only choose the execution
        // type, timing and calendar filters.
        ScheduleService.createSchedule(name, ScheduleType.CLOUD_BACKUP, ScheduleBackupType.INCREMENTAL, scheduleExecutionType, time, duration, ScheduleParametersMapper.convertDaysFromCli(daysOfWeek), ScheduleParametersMapper.convertOccurrenceFromCli(occurrence), ScheduleParametersMapper.convertMonthsFromCli(months), active.toString().equalsIgnoreCase("YES"));
    }

}
