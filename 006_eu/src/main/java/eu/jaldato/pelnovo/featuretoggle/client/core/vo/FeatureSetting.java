/*
 * Holds one key/value setting pair in which both parts must be non-null and not blank. of is the
 * only factory. Lombok equality covers both key and value, which FeatureSettings relies on for its
 * lookups.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core.vo;

import eu.jaldato.pelnovo.featuretoggle.client.core.exception.FeatureToggleException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;
import org.apache.commons.lang3.StringUtils;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
public final class FeatureSetting {

    private final String key;

    private final String value;

    /**
     * The key is validated before the value, so when both are bad the key error is reported. Each
     * null check precedes its blank check so that each case gets a distinct message.
     */
    private FeatureSetting(String key, String value) {
        isKeyNotNull(key);
        isKeyNotEmpty(key);
        isValueNotNull(value);
        isValueNotEmpty(value);
        this.key = key;
        this.value = value;
    }

    public static FeatureSetting of(String key, String value) {
        return new FeatureSetting(key, value);
    }

    private void isValueNotEmpty(String value) {
        if (StringUtils.isBlank(value)) {
            throw new FeatureToggleException("Feature toggle setting value cannot be empty");
        }
    }

    private void isValueNotNull(String value) {
        if (value == null) {
            throw new FeatureToggleException("Feature toggle setting value cannot be null");
        }
    }

    private void isKeyNotEmpty(String key) {
        if (StringUtils.isBlank(key)) {
            throw new FeatureToggleException("Feature toggle setting key cannot be empty");
        }
    }

    private void isKeyNotNull(String key) {
        if (key == null) {
            throw new FeatureToggleException("Feature toggle setting key cannot be null");
        }
    }
}
