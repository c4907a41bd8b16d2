/*
 * Static entry point that hands out builders for enable/disable toggles; it cannot be
 * instantiated.
 */
package eu.jaldato.cloudserver.featuretoggle.manager.core;

public final class FeatureToggleFactory {

    private FeatureToggleFactory() {

    }

    public static EnableDisableFeatureToggle.EnableDisableFeatureToggleBuilder enableDisableBuilder() {
        return EnableDisableFeatureToggle.builder();
    }
}
