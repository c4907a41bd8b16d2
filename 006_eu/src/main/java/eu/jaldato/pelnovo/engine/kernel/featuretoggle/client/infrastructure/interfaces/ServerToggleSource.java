/*
 * A toggle source that reads a value for a feature id within a given toggle component.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;

public interface ServerToggleSource extends ToggleSource {

	FeatureValue read(final FeatureId featureId, final FeatureToggleComponent featureToggleComponent);
}
