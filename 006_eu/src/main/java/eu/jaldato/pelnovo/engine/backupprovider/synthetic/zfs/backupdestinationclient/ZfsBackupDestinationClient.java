/*
 * Contract for fetching a ZFS backup destination by its internal id, implemented by
 * DefaultZfsBackupDestinationClient.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.backupdestinationclient;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ZfsBackupDestination;

public interface ZfsBackupDestinationClient {

  ZfsBackupDestination getZfsBackupDestination(final String backupDestinationInternalId);
}
