/*
 * Creates a VM restore schedule from command-line options in a single
 * ScheduleService.createSchedule call. Picocli fills the fields before run.
 * ScheduleParametersMapper turns the three CLI enum lists (days, occurrences and months) into core
 * values, and the BooleanEnum active flag is reduced to a plain boolean.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.schedules;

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

@Command(name = "create", description = "Create new schedule", sortOptions = false, requiredOptionMarker = '*')
public class RecoveryPolicyScheduleCreate implements Runnable {

    @Option(names = {"-n", "--name"}, required = true)
    String name;

    @Option(names = {"-b", "--backup-type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    ScheduleBackupType backupType;

    @Option(names = {"-e", "--exec-type"}, required = true, description = "Schedule exec type. Types: ${COMPLETION-CANDIDATES}")
    ScheduleExecutionType scheduleExecutionType;

    /**
     * Kept as raw text in the form HH:mm-HH:mm, for example 08:00-17:30. It is passed to the
     * service without being parsed here.
     */
    @Option(names = {"-t", "--time"}, required = true, description = "<INTERVAL_START_HOUR-INTERVAL_END_HOUR> <HH:mm-HH:mm>")
    String time;

    /**
     * A single long value that, as the description says, means either a duration or an interval
     * frequency.
     */
    @Option(names = {"-d", "--duration"}, required = true, description = "<DURATION | INTERVAL_FREQUENCY>")
    long duration;

    /**
     * Values are split on commas, so two names joined by a comma give a two-element list. The
     * option is required, so this list is always set by the time run is called.
     */
    @Option(names = {"-dw", "--days-of-week"}, required = true, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<CliMyDayOfWeek> daysOfWeek;

    /**
     * Optional, as is months below. When the option is omitted, picocli leaves the field null, and
     * the mapper receives that null.
     */
    @Option(names = {"-o", "--occurrence"}, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<CliDayOfWeekOccurrence> occurrence;

    @Option(names = {"-m", "--months"}, description = "<${COMPLETION-CANDIDATES}> (no spaces)", split = ",")
    List<Month> months;

    /**
     * The field initializer supplies YES when the option is absent. In run, only the text YES in
     * any letter case yields an active schedule, so NO gives false.
     */
    @Option(names = {"-a","--active"}, description = "Active by default. No - to create disable")
    BooleanEnum active = BooleanEnum.YES;

    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        cmd.getCommandSpec().usageMessage().customSynopsis();
    }

    @Override
    public void run() {
        // The schedule type is fixed to VM_RESTORE. The remaining arguments follow the option
        // order, and each list passes through its own mapper conversion before the call.
        ScheduleService.createSchedule(name, ScheduleType.VM_RESTORE, backupType,scheduleExecutionType, time,
                duration,
                ScheduleParametersMapper.convertDaysFromCli(daysOfWeek),
                ScheduleParametersMapper.convertOccurrenceFromCli(occurrence),
                ScheduleParametersMapper.convertMonthsFromCli(months),
                active.toString().equalsIgnoreCase("YES"));
    }
}
