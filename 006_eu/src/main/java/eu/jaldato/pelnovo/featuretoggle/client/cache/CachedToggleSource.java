/*
 * Decorates another ToggleSource so that a non-null value for each feature and component pair is
 * fetched from it once and then served from the process-wide FeatureToggleCache.
 */
package eu.jaldato.pelnovo.featuretoggle.client.cache;

import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.featuretoggle.client.ports.ToggleSource;

public class CachedToggleSource implements ToggleSource {

    /**
     * Static, so all instances share one map: whichever wrapped source resolves a key first fixes
     * that value for every instance.
     */
    private static final FeatureToggleCache featureToggleCache = FeatureToggleCache.getInstance();
    private final ToggleSource toggleSource;

    public CachedToggleSource(final ToggleSource toggleSource) {
        this.toggleSource = toggleSource;
    }

    @Override
    public FeatureValue get(final FeatureId featureId, final FeatureToggleComponent featureToggleComponent) {
        final FeatureToggleCache.FeatureKey featureKey = new FeatureToggleCache.FeatureKey(featureId,
                featureToggleComponent);
        // computeIfAbsent calls the delegate only on a miss; a null result or a thrown exception
        // leaves the key unset, so the next call asks the delegate again.
        return featureToggleCache.getOrCompute(featureKey, key -> this.toggleSource.get(key.featureId(), key
                .featureToggleComponent()));
    }
}
