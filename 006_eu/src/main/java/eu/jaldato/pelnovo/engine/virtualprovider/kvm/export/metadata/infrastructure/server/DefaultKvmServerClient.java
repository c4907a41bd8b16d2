/*
 * Answers KvmServerClient queries from the shared Registry repositories: the node configuration
 * supplies the export path, and destinations and backup rules are looked up by internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultKvmServerClient implements KvmServerClient {
  @Override
  public String getGeneralExportPath() {
    // The export path is read again from the node's general settings on each call.
    return Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
  }

  @Override
  public BackupDestination getBackupDestination(String internalId) {
    return Registry.repo().backupDestination().get(internalId);
  }

  @Override
  public VmBackupRule getVmBackupRule(String internalId) {
    return Registry.repo().vmBackupRule().get(internalId);
  }

  public static DefaultKvmServerClient of() {
    return new DefaultKvmServerClient();
  }

  private DefaultKvmServerClient() {}
}
