/*
 * Holds one process-wide map from feature and component pairs to resolved values, created eagerly
 * and filled only through getOrCompute; no method here removes or refreshes an entry.
 */
package eu.jaldato.pelnovo.featuretoggle.client.cache;

import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

class FeatureToggleCache {
    /**
     * Record equality compares both fields, so one feature under NODE and under OS_SERVER gives
     * two separate entries.
     */
    record FeatureKey(
            FeatureId featureId,
            FeatureToggleComponent featureToggleComponent
    ) {}

    private static final FeatureToggleCache instance = new FeatureToggleCache();
    private final Map<FeatureKey, FeatureValue> cachedValues;

    static FeatureToggleCache getInstance() {
        return instance;
    }

    FeatureValue getOrCompute(final FeatureKey featureKey, final Function<FeatureKey, FeatureValue> featureValue) {
        // ConcurrentHashMap runs the function atomically per key, so concurrent callers for one
        // absent key share a single computation; the function must not modify this map itself.
        return this.cachedValues.computeIfAbsent(featureKey, featureValue);
    }

    private FeatureToggleCache() {
        this.cachedValues = new ConcurrentHashMap<>();
    }

}
