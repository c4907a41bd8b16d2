package eu.jaldato.cloudserver.featuretoggle.manager.core.vo;

import eu.jaldato.cloudserver.featuretoggle.manager.core.exception.FeatureToggleException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * A feature id in kebab-case, e.g. "cloud-ews-disable".
 */
@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
public final class FeatureId {
    private static final String KEBAB_CASE_REGEX = "^[a-z]+(-[a-z]+)*$";

    private final String id;

    private FeatureId(String id) {
        if (id == null || !id.matches(KEBAB_CASE_REGEX)) {
            throw new FeatureToggleException("Invalid feature id: " + id + " ID must be in kebab-case format");
        }
        this.id = id;
    }

    public static FeatureId create(String id) {
        return new FeatureId(id);
    }

    @Override
    public String toString() {
        return "FeatureId: |" + id + "|";
    }
}
