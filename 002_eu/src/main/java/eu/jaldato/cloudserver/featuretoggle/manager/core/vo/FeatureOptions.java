package eu.jaldato.cloudserver.featuretoggle.manager.core.vo;

import eu.jaldato.cloudserver.featuretoggle.manager.core.exception.FeatureToggleException;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * The values a toggle can take and the one it has now, which is always one of them.
 */
@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
public final class FeatureOptions {
    private final List<FeatureValue> values;
    private FeatureValue value;

    private FeatureOptions(FeatureValue value, List<FeatureValue> values) {
        this.values = values;
        setValue(value, values);
    }

    public static FeatureOptions fromValues(FeatureValue value, List<FeatureValue> values) {
        if (values == null || values.isEmpty()) {
            throw new FeatureToggleException("Feature options cannot be empty");
        }
        return new FeatureOptions(value, values);
    }

    public void setValue(FeatureValue value, List<FeatureValue> availableValues) {
        if (value == null || !availableValues.contains(value)) {
            throw new FeatureToggleException("Invalid feature toggle value " + (value == null ? null : value.value())
                    + " Available: " + availableValues.stream().map(FeatureValue::value).toList());
        }
        this.value = value;
    }

    public List<String> rawValues() {
        return values.stream().map(FeatureValue::value).toList();
    }
}
