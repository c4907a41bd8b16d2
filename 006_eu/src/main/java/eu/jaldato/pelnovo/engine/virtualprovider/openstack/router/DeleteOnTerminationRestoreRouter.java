/*
 * Reads the OPENSTACK_DELETE_ON_TERMINATION_RESTORE feature toggle and reports whether it is
 * enabled. The constructor is private, so instances come from the two factories. createProd wires
 * the registry's toggle client and a class logger. createTest accepts both, so tests can
 * substitute them. Nothing is cached, so each createByToggle call queries the toggle client again.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.router;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class DeleteOnTerminationRestoreRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static DeleteOnTerminationRestoreRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new DeleteOnTerminationRestoreRouter(toggleManager, LogManager.getLogger(DeleteOnTerminationRestoreRouter.class));
    }

    public static DeleteOnTerminationRestoreRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new DeleteOnTerminationRestoreRouter(releaseToggle, logger);
    }

    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_DELETE_ON_TERMINATION_RESTORE);
        // Only the enabled case is logged, at info level; a disabled toggle returns false
        // silently.
        if (featureToggle.isEnabled()) {
            logger.info("OpenStack Delete On Termination flag Restore feature toggle is enabled.");
            return true;
        } else {
            return false;
        }
    }

    private DeleteOnTerminationRestoreRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
