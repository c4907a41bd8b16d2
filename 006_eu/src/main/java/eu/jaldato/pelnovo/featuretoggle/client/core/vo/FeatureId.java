/*
 * Holds a feature identifier that must be non-null, not blank and in lowercase kebab-case. create
 * is the only way in, and any failing check throws FeatureToggleException before the field is set.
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
public final class FeatureId {

    /**
     * Accepts groups of lowercase ASCII letters joined by single hyphens. "dark-mode" matches,
     * while "Dark-mode", "dark--mode", "mode-2" and "-mode" do not.
     */
    private static final String KEBAB_CASE_REGEX = "^[a-z]+(-[a-z]+)*$";

    private final String id;

    private FeatureId(String id) {
        isNotNull(id);
        isNotEmpty(id);
        isKebabCase(id);

        this.id = id;
    }

    public static FeatureId create(String id) {
        return new FeatureId(id);
    }

    private void isNotNull(String id) {
        if (id == null) {
            throw new FeatureToggleException("Feature id cannot be null");
        }
    }

    private void isNotEmpty(String id) {
        if (StringUtils.isBlank(id)) {
            throw new FeatureToggleException("Feature id cannot be empty");
        }
    }

    private void isKebabCase(String id) {
        if (!id.matches(KEBAB_CASE_REGEX)) {
            throw new FeatureToggleException("Invalid feature id: " + id + " ID must be in kebab-case format");
        }
    }

    @Override
    public String toString() {
        // The pipes mark where the id starts and ends in log output.
        return "FeatureId: |" + id + "|";
    }
}
