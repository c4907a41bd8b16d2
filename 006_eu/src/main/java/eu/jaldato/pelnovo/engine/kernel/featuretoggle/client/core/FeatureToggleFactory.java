/*
 * Static entry points that return new builders for the enable/disable and custom toggle kinds.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core;

public final class FeatureToggleFactory {

    public static EnableDisableFeatureToggle.EnableDisableFeatureToggleBuilder enableDisableBuilder() {
        return EnableDisableFeatureToggle.builder();
    }

    public static CustomFeatureToggle.CustomFeatureToggleBuilder customBuilder() {
        return CustomFeatureToggle.builder();
    }
}
