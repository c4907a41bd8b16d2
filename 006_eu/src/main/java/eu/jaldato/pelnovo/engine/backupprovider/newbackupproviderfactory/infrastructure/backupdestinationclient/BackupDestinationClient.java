/*
 * Contract for reading and recording a backup destination's initialisation outcome, either as a
 * full per-node init info object or as just an error text and success flag, with init info read
 * for one node id.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.backupdestinationclient;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;

public interface BackupDestinationClient {

  BackupDestination updateInitInfo(BackupDestination backupDestination,
      NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo);

  BackupDestination updateInitInfo(BackupDestination backupDestination, String initError, boolean initSuccessful);

  NodeBackupDestinationInitInfo getInitInfo(BackupDestination backupDestination, String nodeGuid);

}
