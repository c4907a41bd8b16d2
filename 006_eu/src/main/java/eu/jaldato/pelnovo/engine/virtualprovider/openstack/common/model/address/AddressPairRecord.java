/*
 * Immutable IP and MAC address pair taken from an AddressPairResponse; of returns null for a null
 * response instead of building one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address;

public record AddressPairRecord(String ipAddress, String macAddress) {

    public static AddressPairRecord of(final AddressPairResponse addressPairResponse) {
        return addressPairResponse == null ? null : new AddressPairRecord(addressPairResponse.getIpAddress(), addressPairResponse.getMacAddress());
    }
}
