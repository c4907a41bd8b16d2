/*
 * Two-state feature toggle whose allowed values are the strings "disabled" and "enabled". It
 * stores no options; each call builds them from its default Types constant plus every Types
 * constant. FeatureToggleClient reads the default from those options when a toggle is not editable
 * or the server gives no valid value.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureDescription;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureName;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureOptions;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureSettings;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.usecase.FeatureToggle;

import java.util.Arrays;

import lombok.Builder;

public class EnableDisableFeatureToggle implements FeatureToggle {

    private final FeatureId featureId;
    private final FeatureName name;
    private final FeatureDescription description;
    private final Types defaultValue;
    private final FeatureSettings settings;

    /**
     * The builder setters take these parameter names, so callers use featureName and
     * featureDescription rather than the field names name and description.
     */
    @Builder
    private EnableDisableFeatureToggle(
        FeatureId featureId,
        FeatureName featureName,
        FeatureDescription featureDescription,
        Types defaultValue,
        FeatureSettings settings
    ) {
        this.featureId = featureId;
        this.name = featureName;
        this.description = featureDescription;
        this.defaultValue = defaultValue;
        this.settings = settings;
    }

    /**
     * Each constant's value string becomes a FeatureValue, and toString returns that string rather
     * than the constant name.
     */
    public enum Types {

        DISABLED("disabled"),
        ENABLED("enabled");

        private final String value;

        Types(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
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

    /**
     * Pairs the default with all values in declaration order. For example, default ENABLED gives
     * default "enabled" and the list ["disabled", "enabled"]. defaultValue must be set, or this
     * dereference throws.
     */
    @Override
    public FeatureOptions availableOptions() {
        return FeatureOptions.fromValues(
            FeatureValue.of(defaultValue.value),
            Arrays.stream(Types.values())
                .map(type -> type.value)
                .map(FeatureValue::of)
                .toList()
        );
    }

    @Override
    public FeatureId featureId() {
        return featureId;
    }

    @Override
    public FeatureSettings settings() {
        return settings;
    }

    /**
     * Single-line summary of the name and default value, ending with a newline.
     */
    @Override
    public String toString() {
        return "| EnableDisableFeatureToggle: " +
            "|Name|: " + name.value() +
            " |Default Value|: " + defaultValue.value +
            " | \n";
    }
}
