/*
 * Selects the StorageOverwriteUseCase a restore uses for one task and provider, based on two
 * feature toggles. The optimistic toggle is tested first, then the plain overwrite toggle, and
 * when neither is on the legacy implementation is returned. The list and delete client factories
 * are fixed at construction. createProd wires the default factories with the base registry's
 * toggle client and logger, while createTest supplies stub factories. Each createByToggle call
 * builds a new use case, and the router keeps no other state.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.configuration;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.core.StorageOverwrite;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageDeleteClientFactory;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKeyList;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageListClientFactory;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl.DefaultStorageDeleteClientFactory;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl.DefaultStorageListClientFactory;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.legacy.LegacyStorageOverwrite;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.optimisticoverwrite.OptimisticStorageOverwrite;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.optimisticoverwrite.infrastructure.CephStorageFetcher;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase.StorageOverwriteUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.Collections;

import org.apache.logging.log4j.Logger;

public class CephStorageOverwriteRouter {
    private final Logger logger;
    private final ToggleClient toggleClient;
    /**
     * Consulted only on the plain overwrite path; the optimistic path gets its listing from a
     * CephStorageFetcher instead.
     */
    private final StorageListClientFactory storageListClientFactory;
    private final StorageDeleteClientFactory storageDeleteClientFactory;

    private CephStorageOverwriteRouter(
            ToggleClient toggleClient,
            Logger logger,
            StorageListClientFactory storageListClientFactory,
            StorageDeleteClientFactory storageDeleteClientFactory
    ) {
        this.logger = logger;
        this.toggleClient = toggleClient;
        this.storageListClientFactory = storageListClientFactory;
        this.storageDeleteClientFactory = storageDeleteClientFactory;

    }

    /**
     * Takes the toggle client and logger from Registry.base(); the default factories pick list and
     * delete clients by provider type.
     */
    public static CephStorageOverwriteRouter createProd() {
        BaseRegistry registry = Registry.base();
        return new CephStorageOverwriteRouter(
                registry.toggleClient(),
                registry.logger(),
                DefaultStorageListClientFactory.toProd(),
                DefaultStorageDeleteClientFactory.toProd()
        );
    }

    /**
     * With these stubs the listing is always empty and delete returns false for any key, so the
     * plain overwrite path always returns false.
     */
    public static CephStorageOverwriteRouter createTest(BaseRegistry baseRegistry) {
        return new CephStorageOverwriteRouter(
                baseRegistry.toggleClient(),
                baseRegistry.logger(),
                (task, storageProvider) -> () -> new StorageKeyList(Collections.emptyList()),
                (task, storageProvider) -> storage -> false
        );
    }


    public StorageOverwriteUseCase createByToggle(
            Task task,
            StorageProvider storageProviderEntity,
            AbstractStorageProvider storageProvider
    ) {
        // Both toggles are read on every call, even when the first branch returns.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.CEPH_STORAGE_OVERWRITE);
        EnableDisableFeatureToggleResult optimisticFeatureToggle = toggleClient.get(FeatureToggleDefinitions.CEPH_OPTIMISTIC_OVERRIDE);
        // Optimistic wins when both toggles are on. For example, optimistic off with
        // CEPH_STORAGE_OVERWRITE on gives StorageOverwrite, and both off gives
        // LegacyStorageOverwrite.
        if (optimisticFeatureToggle.isEnabled()) {
            logger.info("Experimental Ceph Storage Optimistic Overwrite is created");
            // The fetcher is created from a command built from the provider GUID; only the delete
            // factory is used on this branch.
            CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(storageProviderEntity.getGuid());
            return OptimisticStorageOverwrite.create(
                    CephStorageFetcher.create(command),
                    storageDeleteClientFactory.create(task, storageProviderEntity)
            );
        } else if (featureToggle.isEnabled()) {
            logger.info("Experimental Ceph Storage Overwrite is created");
            // Both clients are created here, so any exception a factory throws, such as
            // StorageClientFactoryException, surfaces now rather than during overwrite.
            return new StorageOverwrite(
                    storageListClientFactory.create(task, storageProviderEntity),
                    storageDeleteClientFactory.create(task, storageProviderEntity)
            );
        }

        // The legacy path uses only the task and the AbstractStorageProvider; the factories and
        // the provider entity play no part.
        logger.info("Legacy Ceph Storage Overwrite is created");
        return new LegacyStorageOverwrite(task, storageProvider);
    }
}
