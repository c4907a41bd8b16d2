package eu.jaldato.cloudserver.featuretoggle.manager.infrastructure;

import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggle;

import java.util.List;

/**
 * Where the manager keeps the toggles (processor.GeneratedCacheFeatureToggleSource).
 */
public interface CacheFeatureToggleSource {

    FeatureToggle toggle(FeatureId featureId);

    List<FeatureToggle> getFeatureToggles();

    void update(FeatureId featureId, FeatureToggle newFeatureToggleValue);
}
