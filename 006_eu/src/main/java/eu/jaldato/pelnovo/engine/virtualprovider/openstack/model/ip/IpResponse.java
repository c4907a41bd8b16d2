/*
 * Carries one IP address and its subnet id, bound to the JSON fields ip_address and subnet_id, and
 * made through three factories: from an openstack4j IP, from an IpRecord, or from two plain
 * strings. Both constructors are private, so code outside the class gets instances from the
 * builder or these factories. IpRecord.of and the IpRecord overload here map the two fields back
 * and forth unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.ip;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.IP;

@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class IpResponse {
    @JsonProperty("ip_address")
    private String ipAddress;

    @JsonProperty("subnet_id")
    private String subnetExternalId;

    public static IpResponse of(IP ip) {
        return IpResponse.builder().ipAddress(ip.getIpAddress()).subnetExternalId(ip.getSubnetId()).build();
    }

    /**
     * Null in gives null out, so an absent record maps to an absent response.
     */
    public static IpResponse of(IpRecord ipRecord) {
        return ipRecord == null ? null : IpResponse.builder()
                .ipAddress(ipRecord.ipAddress()).subnetExternalId(ipRecord.subnetExternalId())
                .build();
    }

    public static IpResponse of(String ipAddress, String subnetExternalId) {
        return IpResponse.builder().ipAddress(ipAddress).subnetExternalId(subnetExternalId).build();
    }
}
