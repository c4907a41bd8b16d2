/*
 * Wraps a toggle result that is either enabled or disabled, parsed from text or from a
 * FeatureValue. Instances come only from the static factories, each of which holds
 * FeatureValue.ENABLED or FeatureValue.DISABLED, and equality follows that held value.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core;

import eu.jaldato.pelnovo.featuretoggle.client.core.exception.FeatureToggleException;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.featuretoggle.client.ports.FeatureToggleValueHolder;

import org.apache.commons.lang3.StringUtils;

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

    public static EnableDisableFeatureToggleResult enabled() {
        return new EnableDisableFeatureToggleResult(ENABLED_OPTION);
    }

    public static EnableDisableFeatureToggleResult of(final String value) {
        // Null, empty or whitespace-only text, such as "  ", counts as disabled instead of
        // failing.
        if (!StringUtils.isNotBlank(value)) {
            return disabled();
        }

        // Other text is matched against the two constants by FeatureValue equality; a match yields
        // the corresponding result, and anything else throws FeatureToggleException.
        final FeatureValue featureValue = FeatureValue.of(value);
        if (featureValue.equals(ENABLED_OPTION))
            return enabled();
        if (featureValue.equals(DISABLED_OPTION))
            return disabled();

        throw new FeatureToggleException("Invalid feature toggle value " + value + " Available: [enabled,disabled]");
    }

    public static EnableDisableFeatureToggleResult of(final FeatureValue featureValue) {
        // A null featureValue throws NullPointerException, while a null value() inside it falls
        // into the blank case and gives disabled.
        return of(featureValue.value());
    }

    /**
     * Only the two constants are ever held, so exactly one of isEnabled and isDisabled is true as
     * long as the constants are unequal.
     */
    public boolean isEnabled() {
        return this.featureValue.equals(ENABLED_OPTION);
    }

    public boolean isDisabled() {
        return this.featureValue.equals(DISABLED_OPTION);
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof EnableDisableFeatureToggleResult))
            return false;
        final EnableDisableFeatureToggleResult other = (EnableDisableFeatureToggleResult) o;
        final Object this$featureValue = this.featureValue;
        final Object other$featureValue = other.featureValue;
        if (this$featureValue == null ? other$featureValue != null : !this$featureValue.equals(other$featureValue))
            return false;
        return true;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $featureValue = this.featureValue;
        // Gives 59 plus the value's hash code, or 59 plus 43 for a null value.
        result = result * PRIME + ($featureValue == null ? 43 : $featureValue.hashCode());
        return result;
    }

}
