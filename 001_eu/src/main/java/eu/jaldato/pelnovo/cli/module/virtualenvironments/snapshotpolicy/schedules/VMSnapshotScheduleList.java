/*
 * Picocli subcommand that lists VM snapshot schedules and shows table headers unless -h NO is
 * given.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.schedules;

import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;

@CommandLine.Command(name = "list",
        description = "List snapshot schedules",
        sortOptions = false)
public class VMSnapshotScheduleList implements Runnable{

    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Headers are on only for YES. The third argument is always false for this command.
        ScheduleService.listSchedules(ScheduleType.VM_SNAPSHOT, headers == BooleanEnum.YES, false);
    }
}
