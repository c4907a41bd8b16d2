/*
 * Picocli subcommand that creates a VM snapshot schedule from command-line options. Picocli fills
 * the fields before run is called. Run converts the day, occurrence and month lists through
 * ScheduleParametersMapper, turns the active option into a boolean, and passes everything to the
 * schedule service in one call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.schedules;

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
        description = "Create new schedule",
        sortOptions = false,
        requiredOptionMarker = '*'
        )

public class VMSnapshotScheduleCreate implements Runnable {
    @CommandLine.Option(names = {"-n", "--name"}, required = true)
    String name;

    @CommandLine.Option(names = {"-b", "--backup-type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    ScheduleBackupType backupType;

    @CommandLine.Option(names = {"-e", "--exec-type"}, required = true, description = "Schedule exec type. Types: ${COMPLETION-CANDIDATES}")
    ScheduleExecutionType scheduleExecutionType;

    /**
     * The description asks for a start-end hour range in HH:mm-HH:mm form, for example
     * 08:00-17:00; this class passes the string on unchanged and never checks its format.
     */
    @CommandLine.Option(names = {"-t", "--time"}, required = true, description = "<INTERVAL_START_HOUR-INTERVAL_END_HOUR>  <HH:mm-HH:mm>")
    String time;

    @CommandLine.Option(names = {"-d", "--duration"}, required = true, description = "<DURATION | INTERVAL_FREQUENCY>")
    long duration;

    /**
     * Each comma-separated token becomes one list element. A space after a comma starts a new
     * command-line argument, which is why the description says no spaces.
     */
    @CommandLine.Option(names = {"-dw", "--days-of-week"}, required = true, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<CliMyDayOfWeek> daysOfWeek;
    /**
     * Unlike the day list, this option and --months are optional. When either is omitted, its
     * field stays null, and that null is what reaches the mapper.
     */
    @CommandLine.Option(names = {"-o", "--occurrence"}, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<CliDayOfWeekOccurrence> occurrence;
    @CommandLine.Option(names = {"-m", "--months"}, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<Month> months;

    @CommandLine.Option(names = {"-a", "--active"}, description = "Active by default. No - to create disable")
    BooleanEnum active = BooleanEnum.YES;

    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        CommandLine.Model.UsageMessageSpec message = cmd.getCommandSpec().usageMessage();
        String[] customSynopsis = message.customSynopsis();
    }


    @Override
    public void run() {

        // The active flag is true only when the enum's string form equals YES, ignoring case. With
        // the default YES it is true; with -a NO it is false.
        ScheduleService.createSchedule(name, ScheduleType.VM_SNAPSHOT, backupType, scheduleExecutionType, time, duration,
                ScheduleParametersMapper.convertDaysFromCli(daysOfWeek), ScheduleParametersMapper.convertOccurrenceFromCli(occurrence),
                ScheduleParametersMapper.convertMonthsFromCli(months), active.toString().equalsIgnoreCase("YES"));
    }
}
