/*
 * Picocli subcommand that lists APP_BACKUP schedules, passing the header flag converted by
 * BooleanEnum.getValue and a fixed false as the third argument.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.schedule;

import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list", description = "List application schedules", sortOptions = false)
public class ApplicationSchedulesList implements Runnable {

    /**
     * Defaults to YES, so headers are shown unless -h NO is given, which passes false.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        ScheduleService.listSchedules(ScheduleType.APP_BACKUP, BooleanEnum.getValue(headers), false);
    }
}
