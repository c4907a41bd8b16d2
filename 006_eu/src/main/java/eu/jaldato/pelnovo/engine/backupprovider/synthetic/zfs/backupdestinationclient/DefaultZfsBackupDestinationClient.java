/*
 * Looks up a ZFS backup destination by internal id through the backup destination repository
 * reached from the shared Registry, returning that repository's result unchanged.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.backupdestinationclient;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ZfsBackupDestination;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultZfsBackupDestinationClient implements ZfsBackupDestinationClient {

  @Override
  public ZfsBackupDestination getZfsBackupDestination(String backupDestinationInternalId) {
    return Registry.repo()
        .backupDestination()
        .getZfsBackupDestination(backupDestinationInternalId);
  }
}
