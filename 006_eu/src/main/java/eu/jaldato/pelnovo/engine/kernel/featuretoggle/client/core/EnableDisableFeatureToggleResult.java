/*
 * Holds the outcome of reading an enable/disable toggle as one of two FeatureValue constants. The
 * static factories turn raw strings or FeatureValues into that outcome. Blank input maps to
 * disabled, and anything else that is neither enabled nor disabled is rejected.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.exception.FeatureToggleException;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces.FeatureToggleValueHolder;

import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

@EqualsAndHashCode
public final class EnableDisableFeatureToggleResult implements FeatureToggleValueHolder {

    private static final FeatureValue ENABLED_OPTION = FeatureValue.ENABLED;
    private static final FeatureValue DISABLED_OPTION = FeatureValue.DISABLED;

    private final FeatureValue featureValue;

    private EnableDisableFeatureToggleResult(FeatureValue featureValue) {
        this.featureValue = featureValue;
    }

    public static EnableDisableFeatureToggleResult disabled() {
        return new EnableDisableFeatureToggleResult(DISABLED_OPTION);
    }

    public static EnableDisableFeatureToggleResult enabled(){
        return new EnableDisableFeatureToggleResult(ENABLED_OPTION);
    }

    /**
     * Null, empty or blank text yields disabled, so " " gives disabled. Otherwise the value must
     * equal ENABLED or DISABLED; for example, "on" throws FeatureToggleException.
     */
    public static EnableDisableFeatureToggleResult of(String value) {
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

        throw new FeatureToggleException(
            "Invalid feature toggle value " + value + " Available: [enabled,disabled]"
        );
    }

    /**
     * Unwraps the value and applies the same rules as the String overload.
     */
    public static EnableDisableFeatureToggleResult of(FeatureValue featureValue) {
        return of(featureValue.value());
    }

    /**
     * Only the two factories create instances, so exactly one of isEnabled and isDisabled is true.
     */
    public boolean isEnabled() {
        return featureValue.equals(ENABLED_OPTION);
    }

    public boolean isDisabled() {
        return featureValue.equals(DISABLED_OPTION);
    }
}
