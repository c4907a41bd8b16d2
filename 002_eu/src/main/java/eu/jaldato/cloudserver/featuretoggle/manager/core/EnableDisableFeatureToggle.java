/*
 * Models an on/off feature toggle whose current state is one of the two Types constants.
 * availableOptions builds a new FeatureOptions from the current value and both allowed strings on
 * each call. updateValue passes the new value through such an object before it switches the stored
 * constant. Instances come from the Lombok builder, which FeatureToggleFactory also returns.
 */
package eu.jaldato.cloudserver.featuretoggle.manager.core;

import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureDescription;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureName;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureOptions;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureSettings;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureValue;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggle;

import java.util.Arrays;
import java.util.List;

import lombok.Builder;

public class EnableDisableFeatureToggle implements FeatureToggle {

    private final FeatureId featureId;
    private final FeatureName name;
    private final FeatureDescription description;
    /**
     * The only mutable field, and only updateValue changes it.
     */
    private Types value;
    private final FeatureSettings settings;

    /**
     * Builder property names follow these parameters, so the builder uses featureName and
     * featureDescription, not the field names.
     */
    @Builder
    private EnableDisableFeatureToggle(FeatureId featureId, FeatureName featureName,
            FeatureDescription featureDescription, Types value, FeatureSettings settings) {
        this.featureId = featureId;
        this.name = featureName;
        this.description = featureDescription;
        this.value = value;
        this.settings = settings;
    }

    public enum Types {
        DISABLED("disabled"),
        ENABLED("enabled");

        /**
         * Lowercase form, also returned by toString.
         */
        private final String value;

        Types(final String value) {
            this.value = value;
        }

        /**
         * Matching ignores case, so "Enabled" gives ENABLED; any other string throws
         * IllegalArgumentException, and so does null, since equalsIgnoreCase(null) is false.
         */
        public static Types fromValue(final String value) {
            return Arrays.stream(Types.values())
                    .filter(types -> types.value.equalsIgnoreCase(value))
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Invalid enum value " + value));
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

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
        return FeatureOptions.fromValues(FeatureValue.of(value.value), getAvailableValues());
    }

    /**
     * Both allowed strings in declaration order: disabled, then enabled.
     */
    private List<FeatureValue> getAvailableValues() {
        return Arrays.stream(Types.values())
                .map(types -> types.value)
                .map(FeatureValue::of)
                .toList();
    }

    @Override
    public FeatureId featureId() {
        return featureId;
    }

    @Override
    public FeatureSettings settings() {
        return settings;
    }

    @Override
    public void updateValue(FeatureValue featureValue) {
        // The options call runs first and fromValue second; if fromValue throws, value keeps its
        // previous constant.
        availableOptions().setValue(featureValue, getAvailableValues());
        this.value = Types.fromValue(featureValue.value());
    }

    @Override
    public String toString(){
        // Needs name and value to be set; a toggle built without them throws NullPointerException
        // here.
        return "| EnableDisableFeatureToggle: |Name|: " + name.value() + " | Value|: " + value.value + " | \n";
    }
}
