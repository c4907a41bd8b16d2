/*
 * Tells whether the backup-cleanup performance feature toggle is on, so the cleanup task can
 * choose its newer run over the legacy one.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyBackupCleanupPerformanceRouter {
    private static final Logger log = LogManager.getLogger(LegacyBackupCleanupPerformanceRouter.class);

    private final ToggleClient toggleClient;

    /**
     * Private; callers get instances through create(), which takes the toggle client from the
     * global registry.
     */
    private LegacyBackupCleanupPerformanceRouter(ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
    }

    public static LegacyBackupCleanupPerformanceRouter create() {
        var toggleManager = Registry.featureToggleClient();
        return new LegacyBackupCleanupPerformanceRouter(toggleManager);
    }

    /**
     * Queries the toggle client on every call; nothing is cached here.
     */
    public boolean enabled() {
        return toggleClient.get(FeatureToggleDefinitions.BACKUP_CLEANUP_PERFORMANCE_PROBLEMS).isEnabled();
    }
}
