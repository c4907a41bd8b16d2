/*
 * Jackson-read reply listing issued UUIDs; with only getters, Jackson fills the private fields
 * through their @JsonProperty annotations.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.uuid;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;

import java.util.List;

@Getter
public class GetUuidResponseV3 {
    @JsonProperty("client_identifier")
    private String clientIdentifier;

    /**
     * Primitive int, so an absent count reads as 0.
     */
    @JsonProperty("count")
    private int count;

    @JsonProperty("expiration_time")
    private String expirationTime;

    @JsonProperty("uuid_list")
    private List<String> uuidList;
}
