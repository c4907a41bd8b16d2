/*
 * Abstracts the two networks list calls so NetworkListFetcher can work with any implementation,
 * not only the NutanixApi adapter.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.network;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NetworkListResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.subnets.SubnetListResponseV3;

import java.io.IOException;

public interface NutanixNetworksClient {
    SubnetListResponseV3 listV3() throws IOException;
    NetworkListResponseV2 listV2() throws IOException;
}
