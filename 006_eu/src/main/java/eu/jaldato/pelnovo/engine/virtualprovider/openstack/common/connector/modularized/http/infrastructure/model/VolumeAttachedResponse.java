/*
 * Holds one volume attachment of a server, read from JSON through the Lombok builder, with unknown
 * keys ignored.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.jackson.Jacksonized;

@Builder
@Jacksonized
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
public class VolumeAttachedResponse {
    @JsonProperty("id")
    private String id;
    /**
     * A primitive boolean, so a missing key leaves it false.
     */
    @JsonProperty("delete_on_termination")
    private boolean deleteOnTermination;
}
