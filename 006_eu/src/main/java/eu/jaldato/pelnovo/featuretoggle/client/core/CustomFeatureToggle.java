/*
 * Immutable toggle whose options are supplied as given, assembled through a fluent builder. The
 * builder collects the five parts in any order, and build() passes them unchanged to the private
 * constructor with no validation. FeatureToggleFactory.customBuilder() is another way to get a
 * builder.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core;

import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureDescription;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureName;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureOptions;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureSettings;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

/**
 * Unlike EnableDisableFeatureToggle, availableOptions here returns whatever FeatureOptions object
 * was set, so the default and the allowed values are entirely the caller's choice.
 */
public final class CustomFeatureToggle implements FeatureToggle {

    private final FeatureId featureId;
    private final FeatureName name;
    private final FeatureDescription description;
    private final FeatureOptions options;
    private final FeatureSettings settings;

    /**
     * Private, so instances come only from CustomFeatureToggleBuilder.build().
     */
    private CustomFeatureToggle(FeatureId featureId, FeatureName name, FeatureDescription description,
                                FeatureOptions options,
                                FeatureSettings settings) {
        this.featureId = featureId;
        this.name = name;
        this.description = description;
        this.options = options;
        this.settings = settings;
    }

    @Override
    public FeatureName name() {
        return this.name;
    }

    @Override
    public FeatureDescription description() {
        return this.description;
    }

    @Override
    public FeatureOptions availableOptions() {
        return this.options;
    }

    @Override
    public FeatureId featureId() {
        return this.featureId;
    }

    @Override
    public FeatureSettings settings() {
        return this.settings;
    }

    public static CustomFeatureToggleBuilder builder() {
        return new CustomFeatureToggleBuilder();
    }

    public static class CustomFeatureToggleBuilder {
        private FeatureId featureId;
        private FeatureName name;
        private FeatureDescription description;
        private FeatureOptions options;
        private FeatureSettings settings;

        /**
         * Package-private, so code outside this package gets a builder only through builder() or
         * FeatureToggleFactory.
         */
        CustomFeatureToggleBuilder() {
        }

        public CustomFeatureToggleBuilder featureId(FeatureId featureId) {
            this.featureId = featureId;
            return this;
        }

        public CustomFeatureToggleBuilder name(FeatureName name) {
            this.name = name;
            return this;
        }

        public CustomFeatureToggleBuilder description(FeatureDescription description) {
            this.description = description;
            return this;
        }

        public CustomFeatureToggleBuilder options(FeatureOptions options) {
            this.options = options;
            return this;
        }

        public CustomFeatureToggleBuilder settings(FeatureSettings settings) {
            this.settings = settings;
            return this;
        }

        /**
         * A setter that was never called leaves its field null, and that null reaches the toggle;
         * the builder is not reset, so repeated calls yield separate toggles with the same parts.
         */
        public CustomFeatureToggle build() {
            return new CustomFeatureToggle(featureId, name, description, options, settings);
        }

        /**
         * Lists all five collected parts through their own toString, with unset fields printed as
         * null.
         */
        public String toString() {
            return "CustomFeatureToggle.CustomFeatureToggleBuilder(featureId=" + this.featureId + ", name=" + this.name + ", description=" + this.description + ", options=" + this.options + ", settings=" + this.settings + ")";
        }
    }
}
