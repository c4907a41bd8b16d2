/*
 * Picocli subcommand named active that takes a user GUID and a YES or NO value and passes both to
 * ScheduleService to switch the schedule's active state.
 */
package eu.jaldato.pelnovo.cli.module.schedule;

import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "active",
        description = "Set schedule to be active (YES or NO) @|fg(226) -g <GUID> -a <ACTIVE> |@",
        sortOptions = false)
public class Microsoft365ScheduleSetActive implements Runnable {

    @Option(names = {"-g", "--guid"}, required = true, description = "User GUID")
    String guid;
    @Option(names = {"-a", "--active"}, required = true, description = "YES or NO")
    BooleanEnum active;
    @Override
    public void run() {
        // Both options are required, so picocli rejects the command before run is reached if
        // either is missing; the enum goes to the service as its toString text.
        ScheduleService.changeActiveState(guid, active.toString());
    }
}
