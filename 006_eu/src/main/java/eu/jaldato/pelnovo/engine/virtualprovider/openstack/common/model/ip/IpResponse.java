/*
 * Holds one IP entry, either read by Jackson from JSON with the ip_address and subnet_id keys or
 * copied from an openstack4j IP; IpRecord.of later turns it into a record.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ip;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.IP;

@Builder(toBuilder = true)
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class IpResponse {

    @JsonProperty("ip_address")
    private String ipAddress;

    @JsonProperty("subnet_id")
    private String subnetExternalId;

    /**
     * Unlike IpRecord.of, this has no null check, so ip must be non-null.
     */
    public static IpResponse of(IP ip) {
        return IpResponse.builder()
                .ipAddress(ip.getIpAddress())
                .subnetExternalId(ip.getSubnetId())
                .build();
    }
}
