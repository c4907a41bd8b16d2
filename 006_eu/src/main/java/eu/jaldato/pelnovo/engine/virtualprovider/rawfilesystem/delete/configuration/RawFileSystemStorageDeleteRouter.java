/*
 * Picks which raw file system storage deleter to build, based on the RAW_FILESYSTEM_STORAGE_DELETE
 * feature toggle. The toggle client comes from the shared registry when the router is created, and
 * the toggle is read again on every createByToggle call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.configuration;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.core.RawFileSystemStorageDeleter;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.legacy.LegacyRawFileSystemStorageDeleter;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.usecase.RawFileSystemDeleteStorageUseCase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class RawFileSystemStorageDeleteRouter {
    private final Logger logger;
    private final ToggleClient toggleClient;

    /**
     * Private, so instances come only from create().
     */
    private RawFileSystemStorageDeleteRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    /**
     * Takes the feature toggle client from the global registry once, at creation.
     */
    public static RawFileSystemStorageDeleteRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new RawFileSystemStorageDeleteRouter(toggleManager, LogManager.getLogger(RawFileSystemStorageDeleteRouter.class));
    }

    /**
     * Checks the toggle on each call, so flipping it changes the next result without a new router.
     * Each call returns a new deleter instance, and the task argument is not used in the choice.
     */
    public RawFileSystemDeleteStorageUseCase createByToggle(Task task) {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.RAW_FILESYSTEM_STORAGE_DELETE);
        if (featureToggle.isEnabled()) {
            logger.info("Experimental Raw File System Storage Deleter is created");
            return new RawFileSystemStorageDeleter();
        } else {
            logger.info("Legacy Raw File System Storage Deleter is created");
            return new LegacyRawFileSystemStorageDeleter();
        }
    }
}
