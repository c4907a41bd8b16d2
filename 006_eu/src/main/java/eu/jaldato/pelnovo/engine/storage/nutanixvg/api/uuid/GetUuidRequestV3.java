/*
 * Jackson-serialized request for a batch of UUIDs; Lombok's @Data adds getters, setters, equals,
 * hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.uuid;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class GetUuidRequestV3 {
    @JsonProperty("client_identifier")
    private String clientIdentifier;

    @JsonProperty("count")
    private Integer count;

    /**
     * Boxed Long, so this field can stay null when unset.
     */
    @JsonProperty("valid_duration_in_minutes")
    private Long validDurationInMinutes;
}
