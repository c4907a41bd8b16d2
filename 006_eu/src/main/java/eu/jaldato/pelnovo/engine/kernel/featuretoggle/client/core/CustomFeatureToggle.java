/*
 * Feature toggle whose options are supplied whole by the caller, unlike the enable/disable kind,
 * which derives them. All five parts are fixed at build time, and the FeatureToggle accessors hand
 * them back unchanged. Nothing is checked, so any builder field left unset stays null.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureDescription;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureName;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureOptions;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureSettings;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.usecase.FeatureToggle;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

/**
 * The private all-args constructor leaves the Lombok builder as the only way to create one;
 * FeatureToggleFactory.customBuilder() also reaches it.
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class CustomFeatureToggle implements FeatureToggle {

    private final FeatureId featureId;
    private final FeatureName name;
    private final FeatureDescription description;
    private final FeatureOptions options;
    private final FeatureSettings settings;

    @Override
    public FeatureName name() {
        return name;
    }

    @Override
    public FeatureDescription description() {
        return description;
    }

    @Override
    public FeatureOptions availableOptions() {
        return options;
    }

    @Override
    public FeatureId featureId() {
        return featureId;
    }

    @Override
    public FeatureSettings settings() {
        return settings;
    }
}
