/*
 * Wraps a raw feature value string that may be empty but never null, with shared ENABLED and
 * DISABLED constants. An empty value marks an invalid result: notValid creates one, and isValid
 * reports false for it.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core.vo;

import eu.jaldato.pelnovo.featuretoggle.client.core.exception.FeatureToggleException;
import eu.jaldato.pelnovo.featuretoggle.client.ports.FeatureToggleValueHolder;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;
import org.apache.commons.lang3.StringUtils;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
public final class FeatureValue implements FeatureToggleValueHolder {

    public static final FeatureValue ENABLED = FeatureValue.of("enabled");

    public static final FeatureValue DISABLED = FeatureValue.of("disabled");

    private final String value;

    private FeatureValue(String value) {
        isNotNull(value);
        this.value = value;
    }

    public static FeatureValue of(String value) {
        return new FeatureValue(value);
    }

    public static FeatureValue notValid() {
        return new FeatureValue("");
    }

    private void isNotNull(String value) {
        if (value == null) {
            throw new FeatureToggleException("Feature Value cannot be null");
        }
    }

    public boolean isValue(FeatureValue featureValue) {
        // Compares through Lombok equality on the wrapped string. A null argument throws
        // NullPointerException because equals is called on it.
        return featureValue.equals(this);
    }

    public boolean isValue(String featureValue) {
        // Exact, case-sensitive string match, so "Enabled" does not match ENABLED.
        return featureValue.equals(value);
    }

    public boolean isValid() {
        return StringUtils.isNotEmpty(value);
    }

    @Override
    public String toString() {
        return "FeatureValue{value='" + value + "'}";
    }
}
