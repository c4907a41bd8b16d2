package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One project of the v3 projects/list answer: {"metadata": {"uuid": ..}, "status": {"name": ..}, "spec": {"name": ..}}.
 * getUuid and getName read through those parts; the name is taken from the status, else from the spec.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixProject {
    private Metadata metadata;
    private Named status;
    private Named spec;

    @JsonIgnore
    public String getUuid() {
        return metadata != null ? metadata.getUuid() : null;
    }

    @JsonIgnore
    public String getName() {
        if (status != null && status.getName() != null) {
            return status.getName();
        }
        return spec != null ? spec.getName() : null;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Metadata {
        private String uuid;
        private String kind;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Named {
        private String name;
    }
}
