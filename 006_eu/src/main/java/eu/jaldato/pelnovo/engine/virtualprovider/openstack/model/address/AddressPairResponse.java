/*
 * Allowed address pair read from the JSON keys ip_address and mac_address, or built by one of
 * three factories: from an openstack4j AllowedAddressPair, from an AddressPairRecord, or from two
 * raw strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.address;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.AllowedAddressPair;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(toBuilder = true)
public class AddressPairResponse {

    @JsonProperty("ip_address")
    private String ipAddress;

    @JsonProperty("mac_address")
    private String macAddress;

    /**
     * No null check here: the pair must be non-null, or the getter call throws
     * NullPointerException.
     */
    public static AddressPairResponse of(AllowedAddressPair addressPair) {
        return builder()
                .ipAddress(addressPair.getIpAddress())
                .macAddress(addressPair.getMacAddress())
                .build();
    }

    /**
     * Inverse of AddressPairRecord.of; null in gives null out.
     */
    public static AddressPairResponse of(AddressPairRecord addressPair) {
        return addressPair == null ? null :
                builder()
                        .ipAddress(addressPair.ipAddress())
                        .macAddress(addressPair.macAddress())
                        .build();
    }

    /**
     * Either string may be null; it is stored as given.
     */
    public static AddressPairResponse of(String ipAddress, String macAddress) {
        return builder()
                .ipAddress(ipAddress)
                .macAddress(macAddress)
                .build();
    }
}
