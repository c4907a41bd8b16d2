/*
 * Reports which volume attacher to use by reading the OPENSTACK_NEW_VOLUME_ATTACHER feature
 * toggle: true means the new one, and false the legacy one, as the debug messages state.
 * createProd takes the toggle client from the registry and a class logger. createTest accepts
 * both, so tests can inject them despite the private constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.router;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class OpenstackNewVolumeAttacher {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static OpenstackNewVolumeAttacher createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new OpenstackNewVolumeAttacher(toggleManager, LogManager.getLogger(OpenstackNewVolumeAttacher.class));
    }

    public static OpenstackNewVolumeAttacher createTest(ToggleClient releaseToggle, Logger logger) {
        return new OpenstackNewVolumeAttacher(releaseToggle, logger);
    }

    /**
     * The toggle is read on every call; this object caches nothing.
     */
    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER);
        if (featureToggle.isEnabled()) {
            logger.debug("New volume attacher is enabled");
            return true;
        } else {
            logger.debug("Legacy volume attacher is enabled");
            return false;
        }
    }

    private OpenstackNewVolumeAttacher(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
