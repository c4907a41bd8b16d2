package eu.jaldato.cloudserver.featuretoggle.manager.core.vo;

import eu.jaldato.cloudserver.featuretoggle.manager.core.exception.FeatureToggleException;
import eu.jaldato.cloudserver.featuretoggle.manager.infrastructure.FeatureToggleValueHolder;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
public final class FeatureValue implements FeatureToggleValueHolder {
    private final String value;

    private FeatureValue(String value) {
        if (value == null) {
            throw new FeatureToggleException("Feature Value cannot be null");
        }
        this.value = value;
    }

    public static FeatureValue of(String value) {
        return new FeatureValue(value);
    }

    @Override
    public String toString() {
        return "FeatureValue{value='" + value + "'}";
    }
}
