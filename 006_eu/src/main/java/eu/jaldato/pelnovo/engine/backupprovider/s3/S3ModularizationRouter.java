/*
 * Decides whether the S3 backup provider modularization path applies by reading one feature toggle
 * through a ToggleClient and logging the outcome at info level. The static isEnabled(IS3Connector)
 * builds a production router from the registry's toggle client on every call, then requires both
 * the toggle to be on and the connector to be an S3Connector instance. createTest lets callers
 * inject their own toggle client and logger.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.IS3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.S3Connector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3ModularizationRouter {

    private final ToggleClient toggleClient;

    private final Logger logger;


    public static S3ModularizationRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new S3ModularizationRouter(toggleManager, LogManager.getLogger(S3ModularizationRouter.class));
    }

    public static S3ModularizationRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new S3ModularizationRouter(releaseToggle, logger);
    }

    /**
     * Queries the toggle on every call rather than caching it, so a changed toggle is seen without
     * rebuilding the router; exactly one info line is logged either way.
     */
    private boolean isEnabled() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.SSS_BACKUP_PROVIDER_MODULARIZATION);
        if (featureToggle.isEnabled()) {
            this.logger.info("S3 backup provider modularization is enabled");
            return true;
        }
        this.logger.info("S3 backup provider modularization is disabled");
        return false;
    }


    public static boolean isEnabled(IS3Connector connector) {
        S3ModularizationRouter router = S3ModularizationRouter.createProd();
        // The toggle is checked first, so it is queried and logged even when the connector is not
        // an S3Connector; a null connector fails instanceof and yields false.
        return router.isEnabled() && connector instanceof S3Connector;
    }

    private S3ModularizationRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }

}
