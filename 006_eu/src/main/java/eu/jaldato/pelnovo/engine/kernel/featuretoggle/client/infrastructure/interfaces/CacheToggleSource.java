/*
 * A toggle source that returns a whole toggle for a given id.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces;

import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

public interface CacheToggleSource extends ToggleSource {

	FeatureToggle read(final FeatureId featureId);
}
