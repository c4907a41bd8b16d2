/*
 * Wraps another server toggle source so that each id and component pair is read from it once and
 * then answered from the shared cache.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces.ServerToggleSource;

public class FeatureToggleCachedHttpSource implements ServerToggleSource {

	/**
	 * Static and process-wide, so every instance of this class reads and writes the same entries,
	 * whichever delegate it wraps.
	 */
	private static final FeatureToggleCache featureToggleCache = FeatureToggleCache.getInstance();
	private final ServerToggleSource serverToggleSource;

	public FeatureToggleCachedHttpSource(final ServerToggleSource serverToggleSource) {
		this.serverToggleSource = serverToggleSource;
	}

	@Override
	public FeatureValue read(final FeatureId featureId, final FeatureToggleComponent featureToggleComponent) {
		final var featureKey = new FeatureToggleCache.FeatureKey(featureId, featureToggleComponent);
		// The delegate runs only on a cache miss. Any non-null result, including a not-valid
		// value, is then returned for the same key from then on.
		return featureToggleCache.getOrCompute(featureKey, it -> serverToggleSource.read(it.featureId(), it.featureToggleComponent()));
	}
}
