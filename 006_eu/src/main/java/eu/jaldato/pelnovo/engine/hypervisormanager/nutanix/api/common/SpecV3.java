package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The spec part shared by v3 entities: the name.
 */
@Getter
@Setter
public class SpecV3 {
    @JsonProperty("name")
    private String name;
}
