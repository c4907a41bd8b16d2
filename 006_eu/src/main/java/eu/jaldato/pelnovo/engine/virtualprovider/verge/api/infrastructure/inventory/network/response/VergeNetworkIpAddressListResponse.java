/*
 * Wraps the IP addresses in use on one network as a set. It checks no content: isValid always
 * returns true and isDuplicated always false, so only isEmpty reflects the data.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.VergeNetworkIpAddress;

import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class VergeNetworkIpAddressListResponse implements VergeResponse {

    private Set<VergeNetworkIpAddress> ipAddresses;

    public static VergeNetworkIpAddressListResponse of(VergeNetworkIpAddress[] ipAddresses) {
        if (ipAddresses == null || ipAddresses.length == 0) {
            return new VergeNetworkIpAddressListResponse(Set.of());
        }
        // Set.of throws on a null entry or on two equal addresses instead of merging them.
        return new VergeNetworkIpAddressListResponse(Set.of(ipAddresses));
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isDuplicated() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // CollectionUtils.isEmpty also treats a null set as empty.
        return CollectionUtils.isEmpty(ipAddresses);
    }

    public Set<VergeNetworkIpAddress> getIpAddresses() {
        return ipAddresses;
    }

    public VergeNetworkIpAddressListResponse(Set<VergeNetworkIpAddress> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }
}
