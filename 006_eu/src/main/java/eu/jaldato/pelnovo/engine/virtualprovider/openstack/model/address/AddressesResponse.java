/*
 * Maps each key to a list of AddressResponse, built either from an openstack4j Addresses or from
 * an AddressesRecord. Each of method returns the shared DEFAULT for null input. Otherwise it
 * copies the map entry by entry, converting every list element through AddressResponse.of and
 * turning null lists into empty ones. Passing the output of AddressesRecord.of back into
 * of(AddressesRecord) yields the same keys and field values in new objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.address;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Builder;

import org.openstack4j.model.compute.Address;
import org.openstack4j.model.compute.Addresses;

/**
 * The builder is private, so instances come only from DEFAULT or the of methods.
 */
@Builder(access = AccessLevel.PRIVATE)
public class AddressesResponse {

    public static final AddressesResponse DEFAULT = new AddressesResponse(Collections.emptyMap());

    private Map<String, List<AddressResponse>> addresses;

    /**
     * Returns null when the key is absent.
     */
    public List<AddressResponse> getAddresses(String key) {
        return addresses.get(key);
    }

    /**
     * Read-only view over the map built by toAddressesMap.
     */
    public Map<String, List<AddressResponse>> getAll() {
        return Collections.unmodifiableMap(addresses);
    }

    public static AddressesResponse of(Addresses addresses) {
        return addresses == null ? DEFAULT :
                builder()
                        .addresses(toAddressesMap(addresses))
                        .build();
    }

    private static Map<String, List<AddressResponse>> toAddressesMap(Addresses addresses) {
        return addresses.getAddresses().entrySet()
                .stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> toAddressesListFromAddress(entry.getValue())));
    }

    /**
     * The wildcard accepts lists of any Address subtype that openstack4j returns.
     */
    private static List<AddressResponse> toAddressesListFromAddress(List<? extends Address> addresses) {
        return addresses == null ? Collections.emptyList() : addresses.stream()
                .map(AddressResponse::of)
                .toList();
    }

    public static AddressesResponse of(AddressesRecord addressesRecord) {
        return addressesRecord == null ? DEFAULT :
                builder()
                        .addresses(toAddressesMap(addressesRecord))
                        .build();
    }

    private static Map<String, List<AddressResponse>> toAddressesMap(AddressesRecord addressesRecord) {
        return addressesRecord.getAll().entrySet()
                .stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> toAddressesListFromRecord(entry.getValue())));
    }

    private static List<AddressResponse> toAddressesListFromRecord(List<AddressRecord> addressesRecord) {
        return addressesRecord == null ? Collections.emptyList() : addressesRecord.stream()
                .map(AddressResponse::of)
                .toList();
    }

}
