/*
 * Picocli subcommand that creates an application backup schedule from command-line options.
 * Picocli fills the fields and splits each enum list on commas. Run then maps the day, occurrence
 * and month lists from their CLI enums through ScheduleParametersMapper and turns the active flag
 * into its service value. It passes all of this, with the fixed APP_BACKUP type, to
 * ScheduleService.createSchedule.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.schedule;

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
 * The requiredOptionMarker setting makes usage help mark each required option with an asterisk.
 */
@Command(name = "create", description = "Create new schedule", sortOptions = false, requiredOptionMarker = '*')
public class ApplicationScheduleCreate implements Runnable {

    @Option(names = {"-n", "--name"}, required = true)
    String name;

    @Option(names = {"-b", "--backup-type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    ScheduleBackupType backupType;

    @Option(names = {"-e", "--exec-type"}, required = true, description = "Schedule exec type. Types: ${COMPLETION-CANDIDATES}")
    ScheduleExecutionType scheduleExecutionType;

    /**
     * This command passes the text on unparsed and does not check the HH:mm-HH:mm form itself.
     */
    @Option(names = {"-t", "--time"}, required = true, description = "<INTERVAL_START_HOUR-INTERVAL_END_HOUR> <HH:mm-HH:mm>")
    String time;

    /**
     * As a primitive long, it makes picocli reject non-numeric text before run; the description
     * says it holds a duration or an interval frequency.
     */
    @Option(names = {"-d", "--duration"}, required = true, description = "<DURATION | INTERVAL_FREQUENCY>")
    long duration;

    /**
     * With split set to ",", an argument like "-dw X,Y" becomes a two-element list; a space after
     * the comma would start a separate argument, hence the no-spaces hint.
     */
    @Option(names = {"-dw", "--days-of-week"}, required = true, description = "<${COMPLETION-CANDIDATES}> (no spaces)" , split = ",")
    List<CliMyDayOfWeek> daysOfWeek;

    /**
     * Optional, so the field stays null when omitted, and that null is what reaches
     * convertOccurrenceFromCli.
     */
    @Option(names = {"-o", "--occurrence"}, description = "<${COMPLETION-CANDIDATES}> (no spaces)" , split = ",")
    List<CliDayOfWeekOccurrence> occurrence;

    /**
     * Like occurrence, it is left null when omitted and handed as is to convertMonthsFromCli.
     */
    @Option(names = {"-m", "--months"}, description = "<${COMPLETION-CANDIDATES}> (no spaces)" , split = ",")
    List<Month> months;

    /**
     * Defaults to YES, so the schedule is created active unless -a NO is given.
     */
    @Option(names = {"-a", "--active"}, description = "Active by default. No - to create disable", defaultValue = "YES")
    BooleanEnum active;
    
    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        cmd.getCommandSpec().usageMessage().customSynopsis();
    }
    
    @Override
    public void run() {
        ScheduleService.createSchedule(
                name,
                ScheduleType.APP_BACKUP,
                backupType,
                scheduleExecutionType,
                time,
                duration,
                ScheduleParametersMapper.convertDaysFromCli(daysOfWeek),
                ScheduleParametersMapper.convertOccurrenceFromCli(occurrence),
                ScheduleParametersMapper.convertMonthsFromCli(months),
                BooleanEnum.getValue(active)
        );
    }
}
