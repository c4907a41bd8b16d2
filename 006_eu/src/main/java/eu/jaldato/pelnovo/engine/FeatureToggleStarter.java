/*
 * Starts feature-toggle synchronization once at node startup. It builds a synchronizer from this
 * class's logger and the registry's feature-toggle repository, then calls run directly on it.
 */
package eu.jaldato.pelnovo.engine;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.FeatureToggleSynchronizer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class FeatureToggleStarter {

    private static final Logger log = LogManager.getLogger(FeatureToggleStarter.class);

    public void startSynchronization() {
        FeatureToggleSynchronizer.of(FeatureToggleStarter.log, Registry.repo().featureToggle()).run();
    }

}
