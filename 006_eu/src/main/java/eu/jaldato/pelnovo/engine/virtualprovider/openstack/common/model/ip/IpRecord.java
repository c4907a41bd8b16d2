/*
 * Flattens an IpResponse into an immutable address-and-subnet pair, passing a null response
 * through as null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ip;

public record IpRecord(String ipAddress, String subnetExternalId) {

    public static IpRecord of(IpResponse ipResponse) {
        return ipResponse == null ? null : new IpRecord(ipResponse.getIpAddress(),ipResponse.getSubnetExternalId());
    }
}
