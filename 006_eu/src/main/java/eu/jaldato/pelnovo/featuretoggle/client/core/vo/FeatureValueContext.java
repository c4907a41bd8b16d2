/*
 * Pairs a feature value with the source it came from, created only through the server and
 * definition factories. value() wraps the raw value in an EnableDisableFeatureToggleResult, while
 * rawValue() returns it unchanged.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core.vo;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;

public final class FeatureValueContext {

    private final FeatureValue value;
    private final FeatureSource source;

    public static FeatureValueContext server(FeatureValue value) {
        return new FeatureValueContext(value, FeatureSource.SERVER);
    }

    public static FeatureValueContext definition(FeatureValue value) {
        return new FeatureValueContext(value, FeatureSource.DEFINITION);
    }

    public EnableDisableFeatureToggleResult value() {
        return EnableDisableFeatureToggleResult.of(value);
    }

    public FeatureValue rawValue() {
        return value;
    }

    @Override
    public String toString() {
        return "FeatureValueContext{value=" + value + ", source=" + source + "}";
    }

    /**
     * Stores both fields as given; the factories fix the source, so callers choose only the value.
     */
    private FeatureValueContext(FeatureValue value, FeatureSource source) {
        this.value = value;
        this.source = source;
    }

    public FeatureSource source() {
        return source;
    }
}
