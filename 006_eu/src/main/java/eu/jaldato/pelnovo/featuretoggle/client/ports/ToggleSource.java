/*
 * Port that yields the FeatureValue of one feature for a given FeatureToggleComponent, so each
 * lookup is scoped by both the id and the component.
 */
package eu.jaldato.pelnovo.featuretoggle.client.ports;

import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;

public interface ToggleSource {

    FeatureValue get(FeatureId featureId, FeatureToggleComponent component);

}
