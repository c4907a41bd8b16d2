/*
 * Immutable on/off toggle whose allowed values are fixed to the Types constants and whose default
 * is one of them. It is assembled through a fluent builder that hands its fields to the private
 * constructor without checks. availableOptions derives the FeatureOptions on every call from
 * defaultValue and the full Types list.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core;

import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureDescription;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureName;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureOptions;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureSettings;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

import java.util.Arrays;

public class EnableDisableFeatureToggle implements FeatureToggle {

    /**
     * The string values become the FeatureValue text in availableOptions and toString; declaration
     * order fixes the order of the options list.
     */
    public enum Types {
        DISABLED("disabled"),
        ENABLED("enabled");

        private final String value;

        Types(String value) {
            this.value = value;
        }

        /**
         * Returns the lowercase text, so string concatenation or logging of a constant prints
         * disabled or enabled instead of the constant name.
         */
        @Override
        public String toString() {
            return value;
        }
    }

    private final FeatureId featureId;
    private final FeatureName name;
    private final FeatureDescription description;
    /**
     * Kept as a Types constant rather than a FeatureValue; it is turned into text only when
     * availableOptions or toString runs.
     */
    private final Types defaultValue;
    private final FeatureSettings settings;

    private EnableDisableFeatureToggle(FeatureId featureId, FeatureName featureName,
                                       FeatureDescription featureDescription,
                                       Types defaultValue, FeatureSettings settings) {
        this.featureId = featureId;
        this.name = featureName;
        this.description = featureDescription;
        this.defaultValue = defaultValue;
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
        // Builds a new FeatureOptions on each call. With defaultValue ENABLED the default is
        // FeatureValue.of("enabled") and the values are [disabled, enabled] in Types order; a null
        // defaultValue throws NullPointerException here.
        return FeatureOptions.fromValues(FeatureValue.of(defaultValue.value),
                Arrays.stream(Types.values())
                        .map(type -> type.value)
                        .map(FeatureValue::of)
                        .toList());
    }

    @Override
    public FeatureId featureId() {
        return this.featureId;
    }

    @Override
    public FeatureSettings settings() {
        return settings;
    }

    @Override
    public String toString() {
        // Shows only the name text and the default text; a null name or a null defaultValue makes
        // this throw NullPointerException.
        return "| EnableDisableFeatureToggle: |Name|: " + name.value() + " |Default Value|: " + defaultValue.value + " | \n";
    }

    public static EnableDisableFeatureToggleBuilder builder() {
        return new EnableDisableFeatureToggleBuilder();
    }

    public static class EnableDisableFeatureToggleBuilder {
        private FeatureId featureId;
        private FeatureName featureName;
        private FeatureDescription featureDescription;
        private Types defaultValue;
        private FeatureSettings settings;

        /**
         * Package-private, so outside callers start from builder() or
         * FeatureToggleFactory.enableDisableBuilder().
         */
        EnableDisableFeatureToggleBuilder() {
        }

        public EnableDisableFeatureToggleBuilder featureId(FeatureId featureId) {
            this.featureId = featureId;
            return this;
        }

        public EnableDisableFeatureToggleBuilder featureName(FeatureName featureName) {
            this.featureName = featureName;
            return this;
        }

        public EnableDisableFeatureToggleBuilder featureDescription(FeatureDescription featureDescription) {
            this.featureDescription = featureDescription;
            return this;
        }

        public EnableDisableFeatureToggleBuilder defaultValue(Types defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public EnableDisableFeatureToggleBuilder settings(FeatureSettings settings) {
            this.settings = settings;
            return this;
        }

        /**
         * No field is required, so a toggle built without defaultValue fails only later, in
         * availableOptions or toString.
         */
        public EnableDisableFeatureToggle build() {
            return new EnableDisableFeatureToggle(featureId, featureName, featureDescription, defaultValue,
                    settings);
        }

        public String toString() {
            return "EnableDisableFeatureToggle.EnableDisableFeatureToggleBuilder(featureId=" + this.featureId + ", featureName=" + this.featureName + ", featureDescription=" + this.featureDescription + ", defaultValue=" + this.defaultValue + ", settings=" + this.settings + ")";
        }
    }
}
