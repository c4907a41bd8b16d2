/*
 * Chooses which CephApiFetcher implementation to build from the state of the NEW_CEPH_API_FETCHER
 * feature toggle. create() wires the router to the registry's toggle client and a class logger.
 * createByToggle() then reads the toggle again on every call, so successive calls can return
 * different implementations if the toggle changes between them.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher.configuration;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.CephApiFetcher;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.LegacyCephApiFetcher;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.NewCephApiFetcher;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NewCephApiFetcherRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;

    /**
     * Private, so outside code can obtain a router only through create(), which supplies the
     * registry's toggle client.
     */
    private NewCephApiFetcherRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    public static NewCephApiFetcherRouter create() {
        ToggleClient toggleClient = Registry.featureToggleClient();
        return new NewCephApiFetcherRouter(toggleClient, LogManager.getLogger(NewCephApiFetcherRouter.class));
    }

    public CephApiFetcher createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.NEW_CEPH_API_FETCHER);

        // An enabled toggle yields the production-configured new fetcher; any other state falls
        // through to the legacy one, and each branch logs which was chosen.
        if (featureToggle.isEnabled()) {
            logger.info("Experimental NewCephApiFetcher is created");
            return NewCephApiFetcher.toProd();
        }

        logger.info("Legacy CephApiFetcher is created");
        return new LegacyCephApiFetcher();
    }

}
