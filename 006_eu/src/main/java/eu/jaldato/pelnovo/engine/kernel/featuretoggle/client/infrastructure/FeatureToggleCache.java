/*
 * Keeps one process-wide map from a feature id and component pair to a feature value, loaded the
 * first time each key is requested. Nothing in this class removes entries.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

class FeatureToggleCache {

	private static final FeatureToggleCache instance = new FeatureToggleCache();
	/**
	 * ConcurrentHashMap runs the loader at most once per key at a time, and a null result is not
	 * stored.
	 */
	private final Map<FeatureKey, FeatureValue> cachedValues = new ConcurrentHashMap<>();

	static FeatureToggleCache getInstance() {
		return instance;
	}

	FeatureValue getOrCompute(final FeatureKey featureKey, Function<FeatureKey, FeatureValue> featureValue) {
		return cachedValues.computeIfAbsent(featureKey, featureValue);
	}

	private FeatureToggleCache() {
	}

	/**
	 * As a record, two keys are equal when both their id and their component are equal.
	 */
	record FeatureKey(FeatureId featureId, FeatureToggleComponent featureToggleComponent) {
	}
}
