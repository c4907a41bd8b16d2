/*
 * Immutable IP and MAC address pair, converted from an AddressPairResponse by of, which returns
 * null for null input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.address;

public record AddressPairRecord(String ipAddress, String macAddress) {

    public static AddressPairRecord of(AddressPairResponse addressPairResponse) {
        return addressPairResponse == null ? null : new AddressPairRecord(addressPairResponse.getIpAddress(), addressPairResponse.getMacAddress());
    }
}
