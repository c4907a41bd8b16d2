package eu.jaldato.cloudserver.featuretoggle.manager.usecase;

import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureDescription;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureName;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureOptions;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureSettings;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureValue;

public interface FeatureToggle {

    FeatureId featureId();

    FeatureName name();

    FeatureDescription description();

    FeatureOptions availableOptions();

    FeatureSettings settings();

    void updateValue(FeatureValue featureValue);

    default String logFeatureToggleInfo() {
        return toString();
    }
}
