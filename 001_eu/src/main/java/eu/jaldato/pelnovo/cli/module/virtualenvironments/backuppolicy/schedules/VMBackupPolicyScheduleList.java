/*
 * Lists VM backup schedules through ScheduleService.listSchedules with the VM_BACKUP type. The
 * headers option, YES by default, is turned into a boolean by BooleanEnum.getValue, and the last
 * argument is fixed to false.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.schedules;

import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;

@CommandLine.Command(name = "list",
        description = "List Backup Policies schedules",
        sortOptions = false)
public class VMBackupPolicyScheduleList implements Runnable {

    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        ScheduleService.listSchedules(ScheduleType.VM_BACKUP, BooleanEnum.getValue(headers), false);
    }
}
