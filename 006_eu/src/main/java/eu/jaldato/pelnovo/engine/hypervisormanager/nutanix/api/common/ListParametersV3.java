package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Body of the v3 list calls (POST <entities>/list): a page of at most length entities from offset on. A null
 * value is left out of the request.
 */
@Getter
@Setter
public class ListParametersV3 {
    @JsonProperty("kind")
    private String kind;

    @JsonProperty("filter")
    private String filter;

    @JsonProperty("offset")
    private Integer offset;

    @JsonProperty("length")
    private Integer length;
}
