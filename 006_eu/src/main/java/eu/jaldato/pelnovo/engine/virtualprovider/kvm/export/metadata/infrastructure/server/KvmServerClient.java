/*
 * Source of the general export path, and of backup destinations and VM backup rules looked up by
 * internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;

public interface KvmServerClient {
  String getGeneralExportPath();

  BackupDestination getBackupDestination(String internalId);

  VmBackupRule getVmBackupRule(String internalId);
}
