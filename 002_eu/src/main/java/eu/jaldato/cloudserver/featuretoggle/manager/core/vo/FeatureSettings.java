package eu.jaldato.cloudserver.featuretoggle.manager.core.vo;

import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggle;

import lombok.EqualsAndHashCode;

/**
 * Whether the toggle may be changed from the user interface.
 */
@EqualsAndHashCode
public final class FeatureSettings {
    private final boolean editable;

    private FeatureSettings(boolean editable) {
        this.editable = editable;
    }

    public static FeatureSettings uiEditable() {
        return new FeatureSettings(true);
    }

    public static FeatureSettings uiNotEditable() {
        return new FeatureSettings(false);
    }

    public static boolean isEditable(FeatureToggle featureToggle) {
        return featureToggle.settings() != null && featureToggle.settings().editable;
    }

    @Override
    public String toString() {
        return "IS_EDITABLE=" + (editable ? "ENABLED" : "DISABLED");
    }
}
