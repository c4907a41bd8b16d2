/*
 * Immutable form of one server address: MAC, IP version, address text and type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.address;

public record AddressRecord(String macAddress, Integer version, String address, String type) {

    /**
     * Copies the four getters; null input yields null.
     */
    public static AddressRecord of(AddressResponse addressResponse) {
        return addressResponse == null ? null :
                new AddressRecord(addressResponse.getMacAddress(), addressResponse.getVersion(),
                        addressResponse.getAddress(), addressResponse.getType());
    }
}
