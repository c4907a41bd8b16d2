package eu.jaldato.osserver.featuretoggle.manager.core;

import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle;

import java.util.List;

import lombok.AllArgsConstructor;

/**
 * A toggle whose value is "enabled" or "disabled".
 */
@AllArgsConstructor
public class EnableDisableFeatureToggle implements FeatureToggle {

    public static final String ENABLED = "enabled";
    public static final String DISABLED = "disabled";

    private final FeatureId featureId;
    private final String name;
    private final String description;
    private final boolean editable;
    private volatile String value;

    @Override
    public FeatureId featureId() {
        return featureId;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public List<String> availableValues() {
        return List.of(DISABLED, ENABLED);
    }

    @Override
    public boolean editable() {
        return editable;
    }

    @Override
    public void updateValue(String newValue) {
        String normalized = newValue == null ? null : newValue.trim().toLowerCase();
        if (!availableValues().contains(normalized)) {
            throw new IllegalArgumentException("Invalid feature toggle value " + newValue + " Available: " + availableValues());
        }
        this.value = normalized;
    }

    public boolean isEnabled() {
        return ENABLED.equals(value);
    }

    @Override
    public String toString() {
        return "| EnableDisableFeatureToggle: |Name|: " + name + " | Value|: " + value + " |";
    }
}
