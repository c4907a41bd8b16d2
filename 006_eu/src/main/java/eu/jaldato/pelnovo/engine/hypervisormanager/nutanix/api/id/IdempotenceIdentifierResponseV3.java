package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.id;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer to POST idempotence_identifiers: the uuids reserved for the client identifier.
 */
@Getter
@Setter
public class IdempotenceIdentifierResponseV3 {
    @JsonProperty("client_identifier")
    private String clientIdentifier;

    @JsonProperty("count")
    private Integer count;

    @JsonProperty("expiration_time")
    private String expirationTime;

    @JsonProperty("uuid_list")
    private List<String> uuidList;
}
