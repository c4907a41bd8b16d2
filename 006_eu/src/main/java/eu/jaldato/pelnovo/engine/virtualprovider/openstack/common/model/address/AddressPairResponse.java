/*
 * Holds one allowed address pair, its IP and MAC address, which Jackson maps to the JSON keys
 * ip_address and mac_address. The constructors are private, so code builds instances through the
 * builder or through of, which copies an openstack4j AllowedAddressPair.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.AllowedAddressPair;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = PRIVATE)
@NoArgsConstructor(access = PRIVATE)
public class AddressPairResponse {

    @JsonProperty("ip_address")
    private String ipAddress;

    @JsonProperty("mac_address")
    private String macAddress;

    /**
     * The pair must be non-null because its getters are called directly; both values are copied
     * unchanged.
     */
    public static AddressPairResponse of(final AllowedAddressPair addressPair) {
        return AddressPairResponse.builder()
                  .ipAddress(addressPair.getIpAddress())
                  .macAddress(addressPair.getMacAddress())
                  .build();
    }

}
