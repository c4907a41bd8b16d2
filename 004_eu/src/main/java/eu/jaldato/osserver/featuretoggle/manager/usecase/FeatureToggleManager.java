package eu.jaldato.osserver.featuretoggle.manager.usecase;

import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;

import java.util.Collection;

public interface FeatureToggleManager {

    boolean isEnabled(FeatureId featureId);

    FeatureToggle getByFeatureId(FeatureId featureId);

    Collection<FeatureToggle> getFeatureToggles();

    void update(UpdateFeatureToggleCommand command);
}
