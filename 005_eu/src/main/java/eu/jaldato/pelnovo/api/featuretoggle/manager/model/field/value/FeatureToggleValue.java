package eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.value;

/**
 * Value of a toggle: "enabled" or "disabled".
 */
public record FeatureToggleValue(String value) {

    public static final String ENABLED = "enabled";

    public static FeatureToggleValue of(String value) {
        return new FeatureToggleValue(value);
    }

    public boolean isEnabled() {
        return ENABLED.equalsIgnoreCase(value);
    }
}
