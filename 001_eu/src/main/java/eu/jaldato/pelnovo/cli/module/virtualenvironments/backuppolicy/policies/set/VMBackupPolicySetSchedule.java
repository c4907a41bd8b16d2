/*
 * Picocli command that sets the schedules of a backup policy from a comma-split list of schedule
 * GUIDs given with -s, and sends them to VMBackupPolicyService.setSchedules.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.set;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.core.util.ConsolePrinter.printError;

@Command(name = "schedule", description = "Set schedules for the VM policy @|fg(226) (-g <GUID> | -n <NAME>) -r <SCHED_GUID>,...,<SCHED_GUID>|@", sortOptions = false)
public class VMBackupPolicySetSchedule implements Runnable{


    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    /**
     * Because the option is required, picocli rejects a missing -s before run(). The comma split
     * makes s1,s2 two entries.
     */
    @Option(names = {"-s", "--sched"}, required = true, description = "<GUID>,...,<GUID> (no spaces)",  split = ",")
    List<String> sched;

    @Override
    public void run() {
        // A null or empty list prints an error and skips the service call. Otherwise the list goes
        // over as its toString() text, so -s s1,s2 arrives as "[s1, s2]".
        if (sched == null || sched.isEmpty())
            printError("No schedules specified");
        else
            VMBackupPolicyService.setSchedules(vmBackupPolicyMixin.getGuid(), sched.toString());
    }
}
