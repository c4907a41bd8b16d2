/*
 * Picocli "create" command that gathers a full schedule definition from options and sends it to
 * ScheduleService.createSchedule as a VM_BACKUP schedule. The day, occurrence and month options
 * are parsed as comma-separated enum values. ScheduleParametersMapper converts them from their CLI
 * enum forms right before the call, and the active option is reduced to a boolean.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.schedules;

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
        requiredOptionMarker = '*')
public class VMBackupPolicyScheduleCreate implements Runnable {

    @CommandLine.Option(names = {"-n", "--name"}, required = true)
    String name;

    @CommandLine.Option(names = {"-b", "--backup-type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    ScheduleBackupType backupType;

    @CommandLine.Option(names = {"-e", "--exec-type"}, required = true, description = "Schedule exec type. Types: ${COMPLETION-CANDIDATES}")
    ScheduleExecutionType scheduleExecutionType;

    /**
     * Passed to the service as the raw string. The HH:mm-HH:mm form shown in the description is
     * not checked in this class.
     */
    @CommandLine.Option(names = {"-t", "--time"}, required = true, description = "<INTERVAL_START_HOUR-INTERVAL_END_HOUR>  <HH:mm-HH:mm>")
    String time;

    /**
     * Read as a duration or an interval frequency, depending on the execution type, and forwarded
     * unchanged.
     */
    @CommandLine.Option(names = {"-d", "--duration"}, required = true, description = "<DURATION | INTERVAL_FREQUENCY>")
    long duration;

    /**
     * Because split="," is set, "-dw A,B" yields a list of two values. The option is required, so
     * this list is always set when run() executes.
     */
    @CommandLine.Option(names = {"-dw", "--days-of-week"}, required = true, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<CliMyDayOfWeek> daysOfWeek;

    /**
     * Optional: when -o is omitted the field stays null, and that null is handed to the mapper as
     * is. The same applies to -m below.
     */
    @CommandLine.Option(names = {"-o", "--occurrence"}, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<CliDayOfWeekOccurrence> occurrence;

    @CommandLine.Option(names = {"-m", "--months"}, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<Month> months;

    /**
     * Starts as YES, so a schedule is created active unless "-a NO" is given.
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
        // The argument order must match the service signature. Active becomes true only when the
        // enum's string form equals "YES", ignoring case; any other constant creates a disabled
        // schedule.
        ScheduleService.createSchedule(name, ScheduleType.VM_BACKUP, backupType, scheduleExecutionType, time, duration, ScheduleParametersMapper.convertDaysFromCli(daysOfWeek), ScheduleParametersMapper.convertOccurrenceFromCli(occurrence), ScheduleParametersMapper.convertMonthsFromCli(months), active.toString().equalsIgnoreCase("YES"));
    }
}
