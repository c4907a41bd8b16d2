/*
 * Immutable pair of an IP address and its subnet id, built from an IpResponse, where a null
 * response gives null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.ip;

public record IpRecord(String ipAddress, String subnetExternalId) {

    public static IpRecord of(IpResponse ipResponse) {
        return ipResponse == null ? null : new IpRecord(ipResponse.getIpAddress(), ipResponse.getSubnetExternalId());
    }
}
