/*
 * The API operations used during synchronization: pushing a list of toggles for one component, and
 * reporting whether the API is connected.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

import java.util.List;

public interface FeatureToggleApi {

	void synchronize(final List<FeatureToggle> featureToggles, final FeatureToggleComponent featureToggleComponent);

	boolean isApiConnected();
}
