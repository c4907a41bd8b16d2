/*
 * Turns a toggle's raw option value into an enabled or disabled result. Only two wrapped values
 * ever exist, both shared static constants. Lombok equality compares the wrapped value, so two
 * results for the same state are equal.
 */
package eu.jaldato.cloudserver.featuretoggle.manager.core;

import eu.jaldato.cloudserver.featuretoggle.manager.core.exception.FeatureToggleException;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureValue;
import eu.jaldato.cloudserver.featuretoggle.manager.infrastructure.FeatureToggleValueHolder;

import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

@EqualsAndHashCode
final class EnableDisableFeatureToggleResult implements FeatureToggleValueHolder {
    private final static FeatureValue ENABLED_OPTION = FeatureValue.of("enabled");
    private final static FeatureValue DISABLED_OPTION = FeatureValue.of("disabled");
    private final FeatureValue featureValue;

    private EnableDisableFeatureToggleResult(FeatureValue featureValue) {
        this.featureValue = featureValue;
    }

    public static EnableDisableFeatureToggleResult disabled() {
        return new EnableDisableFeatureToggleResult(DISABLED_OPTION);
    }

    public static EnableDisableFeatureToggleResult enabled() {
        return new EnableDisableFeatureToggleResult(ENABLED_OPTION);
    }

    public static EnableDisableFeatureToggleResult of(String value) {
        // Null, empty or whitespace-only input counts as disabled instead of failing; for example,
        // of("  ") gives disabled().
        if (!StringUtils.isNotBlank(value)) {
            return disabled();
        }
        FeatureValue featureValue = FeatureValue.of(value);
        if (featureValue.equals(ENABLED_OPTION)) {
            return enabled();
        }
        if (featureValue.equals(DISABLED_OPTION)) {
            return disabled();
        }
        // A non-blank value that equals neither option throws FeatureToggleException.
        throw new FeatureToggleException("Invalid feature toggle value " + value + " Available: [enabled,disabled]");
    }

    public static EnableDisableFeatureToggleResult of(FeatureValue featureValue) {
        // Unwraps to the string overload, so the same blank handling applies; featureValue itself
        // must not be null.
        return of(featureValue.value());
    }

    public boolean isEnabled() {
        return featureValue.equals(ENABLED_OPTION);
    }

    public boolean isDisabled() {
        return featureValue.equals(DISABLED_OPTION);
    }

}
