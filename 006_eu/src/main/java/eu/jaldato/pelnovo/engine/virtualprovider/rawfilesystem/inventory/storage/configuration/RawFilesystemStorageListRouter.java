/*
 * Chooses which storage list fetcher to hand out by reading the raw filesystem storage list
 * feature toggle. The static create takes the toggle client from the shared registry and a
 * class-scoped log4j logger, and passes both to the private constructor, so create is the only way
 * to build a router. createByToggle then returns a new experimental or legacy fetcher and logs
 * which one it built.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.configuration;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.core.RawFileSystemStorageListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.legacy.LegacyRawFileSystemStorageListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.usecase.RawFileSystemListStorageUseCase;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RawFilesystemStorageListRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;

    private RawFilesystemStorageListRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    public static RawFilesystemStorageListRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new RawFilesystemStorageListRouter(
            toggleManager,
            LogManager.getLogger(RawFilesystemStorageListRouter.class)
        );
    }

    /**
     * The toggle is queried on every call, so flipping it changes the fetcher that later calls
     * return; each call builds a fresh instance.
     */
    public RawFileSystemListStorageUseCase createByToggle(Task task) {
        EnableDisableFeatureToggleResult featureToggle =
            toggleClient.get(FeatureToggleDefinitions.RAW_FILESYSTEM_STORAGE_LIST);
        if(featureToggle.isEnabled()) {
            logger.info("Experimental Raw File System Storage List Fetcher is created");
            return new RawFileSystemStorageListFetcher();
        } else {
            logger.info("Legacy Raw File System Storage List Fetcher is created");
            return new LegacyRawFileSystemStorageListFetcher();
        }
    }
}
