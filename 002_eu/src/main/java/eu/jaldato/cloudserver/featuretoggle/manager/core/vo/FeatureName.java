package eu.jaldato.cloudserver.featuretoggle.manager.core.vo;

import eu.jaldato.cloudserver.featuretoggle.manager.core.exception.FeatureToggleException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

import org.apache.commons.lang3.StringUtils;

/**
 * A feature name of at least 5 characters.
 */
@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
public final class FeatureName {
    private final String value;

    private FeatureName(String value) {
        if (StringUtils.isBlank(value) || value.length() < 5) {
            throw new FeatureToggleException("Feature name must have at least 5 characters");
        }
        this.value = value;
    }

    public static FeatureName of(String value) {
        return new FeatureName(value);
    }
}
