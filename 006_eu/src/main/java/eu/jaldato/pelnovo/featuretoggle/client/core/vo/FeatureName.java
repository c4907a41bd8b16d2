/*
 * Holds a feature display name that must be non-null, not blank and at least five characters long.
 * of is the only factory, and Lombok generates equality and the fluent value() accessor.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core.vo;

import eu.jaldato.pelnovo.featuretoggle.client.core.exception.FeatureToggleException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;
import org.apache.commons.lang3.StringUtils;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
public final class FeatureName {

    private final String value;

    /**
     * The null check runs first so the later length() call cannot throw NullPointerException. A
     * blank string such as five spaces fails as empty, not as too short.
     */
    private FeatureName(String value) {
        isNotNull(value);
        isNotEmpty(value);
        hasFiveCharLength(value);
        this.value = value;
    }

    public static FeatureName of(String name) {
        return new FeatureName(name);
    }

    private void isNotNull(String value) {
        if (value == null) {
            throw new FeatureToggleException("Feature name cannot be null");
        }
    }

    private void isNotEmpty(String value) {
        if (StringUtils.isBlank(value)) {
            throw new FeatureToggleException("Feature name cannot be empty");
        }
    }

    private void hasFiveCharLength(String value) {
        if (value.length() < 5) {
            throw new FeatureToggleException("Feature name must have at least 5 characters");
        }
    }
}
