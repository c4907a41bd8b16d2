/*
 * ToggleSource that delegates value lookups to the repository registry's feature toggle source and
 * turns any lookup exception into an invalid value.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.featuretoggle.client.ports.ToggleSource;

import org.apache.logging.log4j.Logger;

public class RestApiToggleSource implements ToggleSource {

    private final ToggleSource toggleSource;
    private final Logger logger;

    public RestApiToggleSource(Logger logger) {
        this.logger = logger;
        // The delegate is resolved once here, from Registry.repo() at construction time.
        this.toggleSource = Registry.repo().featureToggle();
    }

    @Override
    public FeatureValue get(FeatureId featureId, FeatureToggleComponent featureToggleComponent) {
        try {
            return toggleSource.get(featureId, featureToggleComponent);
        } catch (Exception e) {
            logger.debug("Feature toggle http source read value failed for feature id: " + featureId, e);
            return FeatureValue.notValid();
        }
    }

}
