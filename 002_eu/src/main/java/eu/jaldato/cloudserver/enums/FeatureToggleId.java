package eu.jaldato.cloudserver.enums;

import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureId;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The toggles the agent is told about with each next-task answer.
 */
@Getter
@AllArgsConstructor
public enum FeatureToggleId {
    CLOUD_EWS_DISABLE("cloud-ews-disable");

    private final String id;

    public static FeatureToggleId byId(FeatureId featureId) {
        return Arrays.stream(values())
                .filter(v -> v.id.equals(featureId.id()))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown feature toggle " + featureId.id()));
    }
}
