/*
 * Source of KVM network data: one call lists the network names, the other returns the parsed
 * configuration of a single named network.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.model.KvmNetworkConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.model.KvmNetworkNameList;

public interface KvmNetworkClient {

    KvmNetworkNameList listNetworkNames();

    KvmNetworkConfig getNetworkConfig(String networkName);
}
