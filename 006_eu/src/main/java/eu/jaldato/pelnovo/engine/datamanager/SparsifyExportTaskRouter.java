/*
 * Reports whether the sparsify export task feature toggle is on, logging the result at debug
 * level. Instances come only from the two factory methods: one wires the registry's toggle client
 * and a class logger, the other takes both from the caller.
 */
package eu.jaldato.pelnovo.engine.datamanager;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class SparsifyExportTaskRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static SparsifyExportTaskRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new SparsifyExportTaskRouter(toggleManager, LogManager.getLogger(SparsifyExportTaskRouter.class));
    }

    /**
     * Lets tests pass a stub toggle client and a logger instead of the registry ones.
     */
    public static SparsifyExportTaskRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new SparsifyExportTaskRouter(releaseToggle, logger);
    }

    /**
     * Nothing is cached, so every call asks the toggle client again and logs which branch was
     * taken.
     */
    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.SPARSIFY_EXPORT_TASK);
        if(featureToggle.isEnabled()) {
            logger.debug("Export Task sparsify is enabled");
            return true;
        } else {
            logger.debug("Export Task sparsify is disabled");
            return false;
        }
    }

    private SparsifyExportTaskRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
