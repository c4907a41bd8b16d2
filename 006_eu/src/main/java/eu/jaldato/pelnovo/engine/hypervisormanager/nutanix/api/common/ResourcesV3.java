package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The resources of a v3 VM snapshot: the VM (entity) it is taken of.
 */
@Getter
@Setter
public class ResourcesV3 {
    @JsonProperty("entity_uuid")
    private String entityUuid;
}
