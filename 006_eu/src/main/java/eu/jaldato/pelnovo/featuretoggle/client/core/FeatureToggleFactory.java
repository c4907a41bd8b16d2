/*
 * Static shortcuts that return a fresh builder for each toggle kind by delegating to that class's
 * own builder().
 */
package eu.jaldato.pelnovo.featuretoggle.client.core;

public final class FeatureToggleFactory {
    public static EnableDisableFeatureToggle.EnableDisableFeatureToggleBuilder enableDisableBuilder() {
        return EnableDisableFeatureToggle.builder();
    }

    public static CustomFeatureToggle.CustomFeatureToggleBuilder customBuilder() {
        return CustomFeatureToggle.builder();
    }
}
