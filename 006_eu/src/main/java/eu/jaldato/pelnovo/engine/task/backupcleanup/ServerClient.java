/*
 * ServerClient fronts ServerApi for the backup-cleanup task. Only the configuration fetch runs
 * through the ActionExecutor with critical-operation settings, and resultOrRethrow turns a failed
 * run into an exception for the caller. The versions and sync calls go straight to the api.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import eu.jaldato.pelnovo.engine.kernel.action.ActionExecutor;
import eu.jaldato.pelnovo.engine.kernel.action.ActionExecutorConfiguration;
import eu.jaldato.pelnovo.engine.kernel.action.ActionSettings;

import io.swagger.client.model.LegacyRemoteVersionsObject;

class ServerClient {

	private final ServerApi api;
	private final ActionExecutor actionExecutor;

	private ServerClient(ServerApi api, ActionExecutor actionExecutor) {
		this.api = api;
		this.actionExecutor = actionExecutor;
	}

	/**
	 * Lets tests inject their own ServerApi and executor.
	 */
	static ServerClient createTest(ServerApi api, ActionExecutor actionExecutor) {
		return new ServerClient(api, actionExecutor);
	}

	static ServerClient createProd() {
		return new ServerClient(RestServerApi.createProd(), ActionExecutorConfiguration.get());
	}

	BackupCleanupConfiguration fetchCleanupConfiguration(BackupCleanupArguments arguments) {
		return actionExecutor.execute(() -> api.configuration(arguments), ActionSettings.TASK_CRITICAL_OPERATION)
			.resultOrRethrow();
	}

	/**
	 * Called directly, without the executor, so any failure propagates from the api unchanged.
	 */
	LegacyRemoteVersionsObject fetchVersionsToDelete(LegacyRemoteVersionsObject rvo) {
		return api.getVersionsToDelete(rvo);
	}

	void synchronizeBackups(String protectedEntityInternalId, String backupDestinationInternalId,
							String taskBackupInternalId, LegacyRemoteVersionsObject rvo) {
		api.synchronizeBackups(protectedEntityInternalId, backupDestinationInternalId, taskBackupInternalId, rvo);
	}

}
