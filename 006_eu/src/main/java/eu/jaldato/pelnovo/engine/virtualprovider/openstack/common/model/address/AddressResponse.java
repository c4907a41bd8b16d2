/*
 * Describes one address of a compute server: its MAC, IP version, address text and type,
 * serialized under the compute API JSON keys, two of them with the OS-EXT-IPS prefix. The
 * constructors are private, so code creates instances only through the builder or through of,
 * which copies an openstack4j Address field by field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.compute.Address;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = PRIVATE)
@NoArgsConstructor(access = PRIVATE)
public class AddressResponse {

    @JsonProperty("OS-EXT-IPS-MAC:mac_addr")
    private String macAddress;

    /**
     * Boxed Integer, so a missing version stays null instead of defaulting to 0.
     */
    @JsonProperty("version")
    private Integer version;

    @JsonProperty("addr")
    private String address;

    @JsonProperty("OS-EXT-IPS:type")
    private String type;

    public static AddressResponse of(final Address address) {
        // A null Address yields null rather than an empty response, so callers must check the
        // result before reading its fields.
        return address == null ? null : AddressResponse.builder()
                                                    .macAddress(address.getMacAddr())
                                                    .version(address.getVersion())
                                                    .address(address.getAddr())
                                                    .type(address.getType())
                                                    .build();
    }


}
