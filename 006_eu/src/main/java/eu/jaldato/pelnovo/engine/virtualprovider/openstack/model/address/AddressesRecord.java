/*
 * Immutable map from each key to its address records, built from an AddressesResponse by
 * converting every list element with AddressRecord.of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.address;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public record AddressesRecord(Map<String, List<AddressRecord>> addresses) {

    /**
     * Shared empty instance that of returns for null input.
     */
    public static final AddressesRecord DEFAULT = new AddressesRecord(Collections.emptyMap());

    /**
     * Returns null for an absent key, not an empty list.
     */
    public List<AddressRecord> getAddresses(String key) {
        return addresses.get(key);
    }

    public Map<String, List<AddressRecord>> getAll() {
        return Collections.unmodifiableMap(addresses);
    }

    public static AddressesRecord of(AddressesResponse addresses) {
        return addresses == null ? DEFAULT : new AddressesRecord(toAddressesMap(addresses));
    }

    private static Map<String, List<AddressRecord>> toAddressesMap(AddressesResponse addresses) {
        return addresses.getAll().entrySet()
                .stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> toAddressesList(entry.getValue())));
    }

    /**
     * A null list becomes an empty list, so toMap never meets a null value. For example, key net1
     * with two responses maps to a list of two records.
     */
    private static List<AddressRecord> toAddressesList(List<AddressResponse> addresses) {
        return addresses == null ? Collections.emptyList() : addresses.stream()
                .map(AddressRecord::of)
                .toList();
    }
}
