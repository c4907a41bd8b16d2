/*
 * Implements the feature-toggle repository over REST. Value reads and synchronization are handed
 * to FeatureToggleController, and the connectivity check is handed to SessionController. The class
 * holds no state, so every instance behaves the same.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.featuretoggle.FeatureToggleRepository;
import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

import java.util.List;

public class FeatureToggleRestClient implements FeatureToggleRepository {

    @Override
    public FeatureValue get(FeatureId featureId, FeatureToggleComponent featureToggleComponent) {
        return FeatureToggleController.getCurrentValue(featureId, featureToggleComponent);
    }

    @Override
    public void synchronize(List<FeatureToggle> featureToggles, FeatureToggleComponent featureToggleComponent) {
        FeatureToggleController.synchronize(featureToggles, featureToggleComponent);
    }

    @Override
    public boolean isApiConnected() {
        return SessionController.isApiConnected();
    }

    /**
     * Returns the interface type, so callers depend only on FeatureToggleRepository and not on
     * this REST class.
     */
    public static FeatureToggleRepository create() {
        return new FeatureToggleRestClient();
    }
}
