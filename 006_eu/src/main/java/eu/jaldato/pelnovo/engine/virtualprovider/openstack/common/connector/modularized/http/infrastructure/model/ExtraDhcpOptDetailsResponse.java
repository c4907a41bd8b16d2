/*
 * Holds one extra DHCP option read from JSON, with unknown properties ignored; both constructors
 * are private, so instances come from Jackson or the builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
public class ExtraDhcpOptDetailsResponse {

    @JsonProperty("opt_name")
    private String optName;

    @JsonProperty("opt_value")
    private String optValue;

    /**
     * Boxed Integer, so an absent "ip_version" stays null rather than becoming 0.
     */
    @JsonProperty("ip_version")
    private Integer ipVersion;

}
