package eu.jaldato.osserver.featuretoggle.manager.core.vo;

import java.util.Objects;

/**
 * Identifier of a feature toggle, e.g. "os-agent-secondary-backup-destination".
 */
public record FeatureId(String id) {

    public FeatureId {
        Objects.requireNonNull(id);
    }

    public static FeatureId create(String id) {
        return new FeatureId(id);
    }
}
