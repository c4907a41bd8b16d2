/*
 * Read-only lookups the full-export code needs: the general export path, plus a backup destination
 * and a VM backup rule by internal ID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;

public interface KvmServerClient {

    String getGeneralExportPath();
    BackupDestination getBackupDestination(String internalId);
    VmBackupRule getVmBackupRule(String internalId);

}
