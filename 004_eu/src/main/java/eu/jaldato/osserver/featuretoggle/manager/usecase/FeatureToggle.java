package eu.jaldato.osserver.featuretoggle.manager.usecase;

import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;

import java.util.List;

public interface FeatureToggle {

    FeatureId featureId();

    String name();

    String description();

    /**
     * The current value, one of availableValues().
     */
    String value();

    List<String> availableValues();

    boolean editable();

    /**
     * Throws IllegalArgumentException for a value that is not one of availableValues().
     */
    void updateValue(String value);
}
