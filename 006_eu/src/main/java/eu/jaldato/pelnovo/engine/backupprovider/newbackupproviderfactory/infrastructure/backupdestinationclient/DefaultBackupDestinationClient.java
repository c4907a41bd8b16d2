/*
 * Sends both update calls to the backup destination repository and returns whatever destination
 * that repository hands back, while init info is read from the given destination object without
 * any repository call.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.backupdestinationclient;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultBackupDestinationClient implements BackupDestinationClient {

  /**
   * Fetched from the registry once, when the class is initialised, and shared by all instances, so
   * the registry must already supply repositories at that point.
   */
  private static final BackupDestinationRepository backupDestinationRepository = Registry.repo().backupDestination();

  @Override
  public BackupDestination updateInitInfo(BackupDestination backupDestination,
      NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo) {
    return backupDestinationRepository.updateInitInfo(backupDestination, nodeBackupDestinationInitInfo);
  }

  @Override
  public BackupDestination updateInitInfo(BackupDestination backupDestination, String initError, boolean initSuccessful) {
    return backupDestinationRepository.updateInitInfo(backupDestination, initError, initSuccessful);
  }

  @Override
  public NodeBackupDestinationInitInfo getInitInfo(BackupDestination backupDestination, String nodeGuid) {
    // Reads from the object passed in, so the result reflects that object's current state rather
    // than a fresh repository load.
    return backupDestination.getInitInfo(nodeGuid);
  }
}
