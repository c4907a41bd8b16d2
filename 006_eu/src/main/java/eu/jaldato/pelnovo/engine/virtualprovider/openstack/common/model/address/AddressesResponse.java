/*
 * Holds a compute instance's addresses, grouped under string keys into lists of AddressResponse.
 * Instances come only from the two of factories, because the builder is private. A null input to
 * either factory yields the shared empty DEFAULT. The openstack4j variant converts each entry's
 * address list through AddressResponse.of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Builder;

import org.openstack4j.model.compute.Address;
import org.openstack4j.model.compute.Addresses;

public class AddressesResponse {

    public static final AddressesResponse DEFAULT = new AddressesResponse(Collections.emptyMap());

    private Map<String, List<AddressResponse>> addresses;

    /**
     * Returns a read-only view, so callers cannot change it through this map. The view still
     * reflects the map given to of(Map), which is stored as passed.
     */
    public Map<String, List<AddressResponse>> getAll() {
        return Collections.unmodifiableMap(addresses);
    }


    public static AddressesResponse of(Map<String,List<AddressResponse>> addresses){
        return addresses == null ? DEFAULT: AddressesResponse.builder().addresses(addresses).build();
    }

    public static AddressesResponse of(Addresses addresses) {
        return addresses == null ? DEFAULT : AddressesResponse.builder()
                .addresses(toAddressesMap(addresses))
                .build();
    }

    private static Map<String,List<AddressResponse>> toAddressesMap(Addresses addresses) {
        return addresses.getAddresses().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey,
                        entry -> toAddressesListFromAddress(entry.getValue())));
    }


    /**
     * A null list for a key becomes an empty list, so toMap in the caller never receives a null
     * value.
     */
    private static List<AddressResponse> toAddressesListFromAddress(List<? extends Address> addresses) {
        return addresses == null ? Collections.emptyList(): addresses.stream()
                .map(AddressResponse::of)
                .toList();
    }


    @Builder(access = AccessLevel.PRIVATE)
    AddressesResponse(Map<String, List<AddressResponse>> addresses) {
        this.addresses = addresses;
    }
}
