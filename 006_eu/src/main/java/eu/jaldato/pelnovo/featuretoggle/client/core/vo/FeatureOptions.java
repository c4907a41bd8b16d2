/*
 * Describes the allowed values of a feature together with its default. It rejects a null or empty
 * list and any default the list does not contain. All factories route into the one private
 * constructor and differ only in how the values are passed. Equality compares the value lists
 * only, so two option sets with different defaults are equal.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core.vo;

import eu.jaldato.pelnovo.featuretoggle.client.core.exception.FeatureToggleException;

import java.util.Arrays;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
public final class FeatureOptions {
    private final List<FeatureValue> values;

    @EqualsAndHashCode.Exclude
    private final FeatureValue defaultValue;

    private FeatureOptions(List<FeatureValue> availableOptions, FeatureValue defaultValue) {
        isNotNull(availableOptions);
        isNotEmpty(availableOptions);
        isDefaultValueInAvailableOptions(availableOptions, defaultValue);
        // The list is stored as passed. From the varargs factories it is a fixed-size
        // Arrays.asList view backed by the argument array.
        this.values = availableOptions;
        this.defaultValue = defaultValue;
    }

    private void isDefaultValueInAvailableOptions(List<FeatureValue> availableOptions, FeatureValue defaultValue) {
        // Relies on FeatureValue equality, so a default of FeatureValue.of("on") passes when the
        // list holds a different instance with value "on".
        if (!availableOptions.contains(defaultValue)) {
            throw new FeatureToggleException("Default value is not defined in available values");
        }
    }

    public static FeatureOptions fromValues(FeatureValue defaultValue, FeatureValue... availableValues) {
        return new FeatureOptions(Arrays.asList(availableValues), defaultValue);
    }

    public static FeatureOptions fromValues(FeatureValue featureValue, List<FeatureValue> availableValues) {
        return new FeatureOptions(availableValues, featureValue);
    }

    public static FeatureOptions create(FeatureValue defaultValue, FeatureValue... availableOptions) {
        return new FeatureOptions(Arrays.asList(availableOptions), defaultValue);
    }

    private void isNotNull(List<FeatureValue> values) {
        if (values == null) {
            throw new FeatureToggleException("Feature options cannot be null");
        }
    }

    private void isNotEmpty(List<FeatureValue> values) {
        if (values.isEmpty()) {
            throw new FeatureToggleException("Feature options cannot be empty");
        }
    }

    public boolean contains(FeatureValue value) {
        return values.contains(value);
    }

    /**
     * Returns the plain strings in list order, e.g. [enabled, disabled] for ENABLED and DISABLED.
     */
    public List<String> rawValues() {
        return values.stream()
                .map(FeatureValue::value)
                .toList();
    }
}
