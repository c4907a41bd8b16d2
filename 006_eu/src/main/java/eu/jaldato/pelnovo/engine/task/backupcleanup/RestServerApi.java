/*
 * Backup-cleanup server calls are served in two ways: the cleanup configuration comes from a
 * generated REST controller client, while the versions-to-delete and backup-status sync calls go
 * to repositories reached through the Registry. The configuration call wraps the checked
 * ApiException in an unchecked RuntimeException, so callers see no checked exceptions. Before
 * syncing, the sync call turns the remote version object into per-path lists of Dates for one
 * protected entity.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupCleanupTaskControllerApi;
import io.swagger.client.model.LegacyRemoteVersionsObject;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class RestServerApi implements ServerApi {

	private final BackupCleanupTaskControllerApi api;

	/**
	 * Private; createProd builds the production instance around a default-constructed controller
	 * client.
	 */
	private RestServerApi(BackupCleanupTaskControllerApi api) {
		this.api = api;
	}

	static RestServerApi createProd() {
		return new RestServerApi(new BackupCleanupTaskControllerApi());
	}

	@Override
	public BackupCleanupConfiguration configuration(BackupCleanupArguments arguments) {
		try {
			// ApiException is checked, so it is rethrown as a RuntimeException that keeps the
			// original as its cause.
			return BackupCleanupConfiguration
					.of(api.getBackupCleanupConfiguration(arguments.protectedEntity(), arguments.taskInternalId()));
		} catch (ApiException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public LegacyRemoteVersionsObject getVersionsToDelete(LegacyRemoteVersionsObject rvo) {
		// No REST call is made here; the retention repository decides which versions to remove.
		return Registry.repo().retention().getVersionsToRemove(rvo);
	}

	@Override
	public void synchronizeBackups(String protectedEntityInternalId, String backupDestinationInternalId, String taskBackupInternalId,
								   LegacyRemoteVersionsObject rvo) {
		Registry.repo().protectedEntity().syncBackupStatuses(protectedEntityInternalId, backupDestinationInternalId, taskBackupInternalId,
				toDates(rvo, protectedEntityInternalId));
	}

	// Only the synced entity's path map is sent, each OffsetDateTime read as a Date. Without one,
	// null is sent and the server leaves the statuses as they are.
	private static Map<String, List<Date>> toDates(LegacyRemoteVersionsObject rvo, String protectedEntityInternalId) {
		Map<String, List<OffsetDateTime>> paths = rvo == null || rvo.getVersionsMap() == null ? null
				: rvo.getVersionsMap().get(protectedEntityInternalId);
		if (paths == null) {
			return null;
		}
		Map<String, List<Date>> versions = new HashMap<>();
		// For example {"/a": [t1, t2]} becomes {"/a": [Date(t1), Date(t2)]}; going through
		// toInstant keeps the same moment whatever offset each value carries.
		paths.forEach((path, dates) -> versions.put(path,
				dates.stream().map(date -> Date.from(date.toInstant())).collect(Collectors.toList())));
		return versions;
	}

}
