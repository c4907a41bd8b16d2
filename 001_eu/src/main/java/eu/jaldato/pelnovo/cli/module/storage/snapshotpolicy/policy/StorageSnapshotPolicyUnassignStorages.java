/*
 * Picocli subcommand that unassigns storages given as a comma-separated positional list; it takes
 * no policy GUID, only the storage GUIDs.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;

import java.util.Set;

import picocli.CommandLine.Command;
import picocli.CommandLine.Parameters;

@Command(name = "unassign", description = "Unassign Storages from the policy @|fg(226) <STORAGE_GUID>,...,<STORAGE_GUID>|@", sortOptions = false)
public class StorageSnapshotPolicyUnassignStorages implements Runnable{

    @Parameters(description = "GUID,...,GUID (No spaces)", split = ",")
    Set<String> guids;

    @Override
    public void run() {
        // The positional parameters are optional, so the set stays null when none are passed and
        // the command returns without calling the service.
        if (guids == null) {
            return;
        }
        StorageSnapshotPolicyService.unassignStorages(guids);
    }
}
