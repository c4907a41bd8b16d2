/*
 * Picocli subcommand named update that collects every schedule setting as a required option and
 * passes it in one call to ScheduleService.updateSchedule. The day, occurrence and month options
 * arrive as CLI enum lists and go through ScheduleParametersMapper before the call, so the service
 * never sees the CLI enums. A checked ParseException from this path is rethrown unchecked so it
 * can leave run, which cannot declare checked exceptions.
 */
package eu.jaldato.pelnovo.cli.module.schedule;

import eu.jaldato.pelnovo.cli.enums.CliDayOfWeekOccurrence;
import eu.jaldato.pelnovo.cli.enums.CliMyDayOfWeek;
import eu.jaldato.pelnovo.cli.enums.Month;
import eu.jaldato.pelnovo.cli.exceptions.CreateOrUpdateScheduleException;
import eu.jaldato.pelnovo.cli.mapper.ScheduleParametersMapper;
import eu.jaldato.pelnovo.cli.module.MainPage;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.ScheduleExecutionType;

import java.text.ParseException;
import java.util.List;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "update",
        description = "Update schedule",
        sortOptions = false)
public class Microsoft365ScheduleUpdate implements Runnable {
    @Option(names = {"-g", "--guid"}, required = true)
    String guid;
    @Option(names = {"-n", "--name"}, required = true)
    String name;
    @Option(names = {"-b", "--backup-type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    BackupType backupType;
    @Option(names = {"-se", "--exec-type"}, required = true, description = "Schedule exec type. Types: ${COMPLETION-CANDIDATES}")
    ScheduleExecutionType scheduleExecutionType;
    /**
     * One string serves two shapes: a start time, or a start hour and end hour joined by a dash
     * for interval schedules.
     */
    @Option(names = {"-t", "--time"}, required = true, description = "<START_TIME | INTERVAL_START_HOUR-INTERVAL_END_HOUR>")
    String time;
    /**
     * Read as a duration or as an interval frequency, matching the two shapes of the time option.
     */
    @Option(names = {"-d", "--duration"}, required = true, description = "<DURATION | INTERVAL_FREQUENCY>")
    long duration;
    @Option(names = {"-dw", "--days-of-week"}, required = true, description = "<${COMPLETION-CANDIDATES}>")
    List<CliMyDayOfWeek> daysOfWeek;
    @Option(names = {"-o", "--occurrence"}, required = true, description = "<${COMPLETION-CANDIDATES}>")
    List<CliDayOfWeekOccurrence> occurrence;
    @Option(names = {"-m", "--months"}, required = true, description = "<${COMPLETION-CANDIDATES}>")
    List<Month> months;

    /**
     * Builds a CommandLine rooted at MainPage and sets the long-option column of the usage help to
     * 40 characters; it never parses or executes a command.
     */
    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        cmd.getCommandSpec().usageMessage().customSynopsis();
    }

    @Override
    public void run() {
        try {
            // The three lists are converted in argument order before the service runs, so a
            // failing conversion stops the update before anything is sent.
            ScheduleService.updateSchedule(guid, name, backupType, scheduleExecutionType,
                    time,
                    duration,
                    ScheduleParametersMapper.convertDaysFromCli(daysOfWeek),
                    ScheduleParametersMapper.convertOccurrenceFromCli(occurrence),
                    ScheduleParametersMapper.convertMonthsFromCli(months));
        } catch (ParseException e) {
            // CreateOrUpdateScheduleException must be unchecked, since run declares no checked
            // exceptions; the original ParseException is kept as its cause.
            throw new CreateOrUpdateScheduleException(e);
        }
    }
}
