/*
 * Maps one server entry of a JSON response onto a read-only value that Jackson builds through the
 * Lombok builder; fields absent from the JSON stay null and unknown fields are dropped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.jackson.Jacksonized;

import java.util.List;
import java.util.Map;

@Builder
@Jacksonized
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
public class ServerResponse {
    @JsonProperty("name")
    private String name;
    /**
     * The wire key "id" is stored as externalId, and "tenant_id" below as projectExternalId, so
     * getter names differ from the JSON keys.
     */
    @JsonProperty("id")
    private String externalId;
    @JsonProperty("key_name")
    private String keyName;
    @JsonProperty("tenant_id")
    private String projectExternalId;
    @JsonProperty("os-extended-volumes:volumes_attached")
    private List<VolumeAttachedResponse> volumesAttached;
    @JsonProperty("flavor")
    private FlavorResponse flavor;
    /**
     * Each map key points to its own list of address entries, kept in the shape the JSON gives
     * them.
     */
    @JsonProperty("addresses")
    private Map<String, List<AddressResponse>> addresses;
    @JsonProperty("image")
    private ImageResponse image;
}
