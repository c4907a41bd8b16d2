/*
 * Holds one address entry read from JSON, mapping the extension-prefixed MAC and type names onto
 * plain fields; properties not declared here are ignored.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
public class AddressResponse {
    @JsonProperty("addr")
    private String addr;

    @JsonProperty("OS-EXT-IPS-MAC:mac_addr")
    private String macAddr;

    @JsonProperty("OS-EXT-IPS:type")
    private String type;

    /**
     * Primitive int, so a missing "version" leaves the field at 0 instead of null.
     */
    @JsonProperty("version")
    private int version;
}
