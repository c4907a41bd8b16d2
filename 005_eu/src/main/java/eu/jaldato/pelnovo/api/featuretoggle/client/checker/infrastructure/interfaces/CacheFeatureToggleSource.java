package eu.jaldato.pelnovo.api.featuretoggle.client.checker.infrastructure.interfaces;

import eu.jaldato.pelnovo.api.featuretoggle.manager.model.FeatureToggle;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.FeatureToggleId;

import java.util.Collection;

/**
 * The toggles the build knows, with their defaults.
 */
public interface CacheFeatureToggleSource {

    FeatureToggle toggle(FeatureToggleId featureId);

    Collection<FeatureToggle> toggles();
}
