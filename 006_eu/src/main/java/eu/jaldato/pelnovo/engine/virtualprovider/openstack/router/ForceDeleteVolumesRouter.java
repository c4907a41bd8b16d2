/*
 * Reports whether the OPENSTACK_FORCE_DELETE_VOLUMES feature toggle is enabled. createProd takes
 * the toggle client from the registry and a class logger; createTest and the public constructor
 * both let callers inject them. The result is not stored, so every createByToggle call asks the
 * toggle client again.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.router;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class ForceDeleteVolumesRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static ForceDeleteVolumesRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new ForceDeleteVolumesRouter(toggleManager, LogManager.getLogger(ForceDeleteVolumesRouter.class));
    }

    public static ForceDeleteVolumesRouter createTest(ToggleClient releaseToggle, Logger logger ) {
        return new ForceDeleteVolumesRouter(releaseToggle, logger);
    }

    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_FORCE_DELETE_VOLUMES);
        // Only an enabled toggle is logged, at info level; disabled returns false without logging.
        if (featureToggle.isEnabled()) {
            logger.info("OpenStack Force Delete Volumes is enabled");
            return true;
        } else {
            return false;
        }
    }

    public ForceDeleteVolumesRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
