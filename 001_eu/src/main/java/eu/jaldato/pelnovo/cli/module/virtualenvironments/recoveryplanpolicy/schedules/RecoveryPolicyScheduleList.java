/*
 * Lists VM restore schedules through ScheduleService, and a headers option decides whether header
 * output is requested.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.schedules;

import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list", description = "List recovery plan schedules", sortOptions = false)
public class RecoveryPolicyScheduleList implements Runnable {

    /**
     * Defaults to YES. BooleanEnum.getValue turns it into the boolean that is passed as the second
     * argument below.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;
    @Override
    public void run() {
        ScheduleService.listSchedules(ScheduleType.VM_RESTORE, BooleanEnum.getValue(headers),false);
    }
}
