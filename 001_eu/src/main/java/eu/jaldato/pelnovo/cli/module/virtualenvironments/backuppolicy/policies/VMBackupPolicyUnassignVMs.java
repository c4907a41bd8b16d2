/*
 * Picocli command that unassigns virtual machines, given as comma-separated GUID parameters,
 * through VMBackupPolicyService.unassignVMs. It takes no policy selector.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import java.util.ArrayList;
import java.util.Set;

import picocli.CommandLine.Command;
import picocli.CommandLine.Parameters;

@Command(name = "unassign", description = "Unassign VMs from the policy @|fg(226) <VM_GUID>,...,<VM_GUID>|@", sortOptions = false)
public class VMBackupPolicyUnassignVMs implements Runnable{

    /**
     * A Set drops repeated GUIDs, so a1,a1,b2 yields two entries.
     */
    @Parameters(description = "<GUID>,...,<GUID> (no spaces)", split = ",")
    Set<String> guids;

    @Override
    public void run() {
        // With no positional parameters the field stays null, and the command returns without
        // calling the service.
        if (guids == null) {
            return;
        }
        // The service takes a list, so the set is copied into an ArrayList whose order follows the
        // set's iteration order.
        VMBackupPolicyService.unassignVMs(new ArrayList<>(guids));
    }
}
