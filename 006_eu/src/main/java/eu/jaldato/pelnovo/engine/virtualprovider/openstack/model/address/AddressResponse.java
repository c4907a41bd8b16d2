/*
 * One server address as it appears in an OpenStack compute response, bound by Jackson or built
 * from either an openstack4j Address or an AddressRecord. The two of methods copy the same four
 * fields in opposite directions, and both return null for null input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.address;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.compute.Address;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(toBuilder = true)
public class AddressResponse {

    /**
     * Keys with the OS-EXT-IPS prefixes are compute extension attributes, so their JSON names
     * differ from the Java field names.
     */
    @JsonProperty("OS-EXT-IPS-MAC:mac_addr")
    private String macAddress;

    @JsonProperty("version")
    private Integer version;

    @JsonProperty("addr")
    private String address;

    @JsonProperty("OS-EXT-IPS:type")
    private String type;

    public static AddressResponse of(Address address) {
        return address == null ? null :
                builder()
                        .macAddress(address.getMacAddr())
                        .version(address.getVersion())
                        .address(address.getAddr())
                        .type(address.getType())
                        .build();
    }

    public static AddressResponse of(AddressRecord address) {
        return address == null ? null :
                builder()
                        .macAddress(address.macAddress())
                        .version(address.version())
                        .address(address.address())
                        .type(address.type())
                        .build();
    }
}
