/*
 * Holds a feature description that must be non-null, not blank and at least five characters long.
 * Instances come only from of, and Lombok provides equality and the fluent value() accessor.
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
public final class FeatureDescription {
    private final String value;

    private FeatureDescription(String value) {
        isNotNull(value);
        isNotEmpty(value);
        hasFiveCharLength(value);
        this.value = value;
    }

    private void isNotNull(String value) {
        if (value == null) {
            throw new FeatureToggleException("Feature description value is null");
        }
    }

    private void isNotEmpty(String value) {
        if (StringUtils.isBlank(value)) {
            throw new FeatureToggleException("Feature description cannot be empty");
        }
    }

    /**
     * Counts raw characters, whitespace included, so "abcd" fails while "  ab " passes: it is not
     * blank and has length 5.
     */
    private void hasFiveCharLength(String value) {
        if (value.length() < 5) {
            throw new FeatureToggleException("Feature description must have at least 5 characters");
        }
    }

    public static FeatureDescription of(String description) {
        return new FeatureDescription(description);
    }
}
