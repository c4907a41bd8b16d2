/*
 * Port that resolves a FeatureId to its FeatureToggle definition through a single get method.
 */
package eu.jaldato.pelnovo.featuretoggle.client.ports;

import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

public interface FeatureToggleDefinitionsProvider {

    FeatureToggle get(FeatureId featureId);

}
