/*
 * Wraps a component identifier string that must be non-null, not blank and parseable as a UUID.
 * Construction goes only through create, and Lombok supplies a fluent id() accessor and equality
 * on the stored string.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core.vo;

import eu.jaldato.pelnovo.featuretoggle.client.core.exception.FeatureToggleException;

import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;
import org.apache.commons.lang3.StringUtils;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
public final class FeatureComponentId {

    private final String id;

    /**
     * The checks run in this order so each failure gets its own message. The original string is
     * stored as given, not a reformatted UUID.
     */
    private FeatureComponentId(String id) {
        isNotNull(id);
        isNotEmpty(id);
        isUUID(id);
        this.id = id;
    }

    public static FeatureComponentId create(String id) {
        return new FeatureComponentId(id);
    }

    private void isNotNull(String id) {
        if (id == null) {
            throw new FeatureToggleException("Component id cannot be null");
        }
    }

    private void isNotEmpty(String id) {
        if (StringUtils.isBlank(id)) {
            throw new FeatureToggleException("Component id cannot be empty");
        }
    }

    private void isUUID(String id) {
        try {
            UUID.fromString(id);
        } catch (IllegalArgumentException e) {
            throw new FeatureToggleException("Component id is not a valid UUID");
        }
    }
}
