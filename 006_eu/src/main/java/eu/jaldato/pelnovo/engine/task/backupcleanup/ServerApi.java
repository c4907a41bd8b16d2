/*
 * Abstracts the three server operations the backup-cleanup task needs, so ServerClient can hold
 * RestServerApi in production or another implementation in tests.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import io.swagger.client.model.LegacyRemoteVersionsObject;

interface ServerApi {

	BackupCleanupConfiguration configuration(BackupCleanupArguments arguments);

	LegacyRemoteVersionsObject getVersionsToDelete(LegacyRemoteVersionsObject rvo);

	void synchronizeBackups(String protectedEntityInternalId, String backupDestinationInternalId, String taskBackupInternalId,
							LegacyRemoteVersionsObject rvo);

}
