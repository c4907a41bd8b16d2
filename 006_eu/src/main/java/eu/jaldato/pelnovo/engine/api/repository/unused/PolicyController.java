/*
 * Builds one list of detailed policies by concatenating the results of four policy controllers
 * from the repository package.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.policy.Policy;
import eu.jaldato.pelnovo.engine.api.repository.AppBackupPolicyController;
import eu.jaldato.pelnovo.engine.api.repository.StorageSnapshotMgmtPolicyController;
import eu.jaldato.pelnovo.engine.api.repository.VmBackupPolicyController;
import eu.jaldato.pelnovo.engine.api.repository.VmSnapshotMgmtPolicyController;

import java.util.ArrayList;
import java.util.List;

@Deprecated
class PolicyController {
    public static List<Policy> listDetailed() {
        // A mutable ArrayList is returned, so callers may add or remove entries.
        List<Policy> policies = new ArrayList<>();

        // The order is fixed: VM backup, VM snapshot management, storage snapshot management, then
        // application backup. Entries are appended with no de-duplication, and if any controller
        // throws, nothing is returned.
        policies.addAll(VmBackupPolicyController.listDetailed());
        policies.addAll(VmSnapshotMgmtPolicyController.listDetailed());
        policies.addAll(StorageSnapshotMgmtPolicyController.listDetailed());
        policies.addAll(AppBackupPolicyController.listDetailed());

        return policies;
    }

    private PolicyController() {
    }
}
