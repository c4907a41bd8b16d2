package eu.jaldato.pelnovo.engine.task.backupcleanup;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupCleanupTaskControllerApi;
import io.swagger.client.model.LegacyRemoteVersionsObject;

/**
 * Backs ServerClient in production. The cleanup configuration comes from the generated REST
 * client, while version retention and backup sync go through the Registry repositories instead.
 */
class RestServerApi implements ServerApi {

	private final BackupCleanupTaskControllerApi api;

	private RestServerApi(BackupCleanupTaskControllerApi api) {
		this.api = api;
	}

	static RestServerApi createProd() {
		return new RestServerApi(new BackupCleanupTaskControllerApi());
	}

	@Override
	public BackupCleanupConfiguration configuration(BackupCleanupArguments arguments) {
		try {
			// ApiException is checked, so it is wrapped unchecked to fit the ServerApi signature
			// without a throws clause.
			return BackupCleanupConfiguration
					.of(api.getBackupCleanupConfiguration(arguments.protectedEntity(), arguments.taskInternalId()));
		} catch (ApiException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public LegacyRemoteVersionsObject getVersionsToDelete(LegacyRemoteVersionsObject rvo) {
		// Does not use the REST api field; retention is resolved through the repository.
		return Registry.repo().retention().getVersionsToRemove(rvo);
	}

	@Override
	public void synchronizeBackups(String protectedEntityInternalId, String backupDestinationInternalId, String taskBackupInternalId,
								   LegacyRemoteVersionsObject rvo) {
		Registry.repo().protectedEntity().syncBackupStatuses(protectedEntityInternalId, backupDestinationInternalId, taskBackupInternalId, null);
	}

}
