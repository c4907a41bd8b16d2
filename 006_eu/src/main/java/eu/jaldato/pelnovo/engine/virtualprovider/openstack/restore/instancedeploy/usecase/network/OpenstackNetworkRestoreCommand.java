/*
 * Carries two lists, the metadata networks and the networks chosen for restore, into a network
 * restore use case. The factory stores both references exactly as passed, with no check or copy,
 * so null or empty lists reach the caller unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network.MetadataNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network.NetworkForRestore;

import java.util.List;

public class OpenstackNetworkRestoreCommand {
    private List<MetadataNetwork> metadataNetworks;

    private List<NetworkForRestore> networkForRestores;

    /**
     * This is the only public way to build a filled command, because the no-argument constructor
     * leaves both lists null.
     */
    public static OpenstackNetworkRestoreCommand of(List<MetadataNetwork> metadataNetworks, List<NetworkForRestore> restoreNetworks) {
        return new OpenstackNetworkRestoreCommand(metadataNetworks, restoreNetworks);
    }

    private OpenstackNetworkRestoreCommand() {
    }

    private OpenstackNetworkRestoreCommand(final List<MetadataNetwork> metadataNetworks, final List<NetworkForRestore> networkForRestores) {
        this.metadataNetworks = metadataNetworks;
        this.networkForRestores = networkForRestores;
    }

    public List<MetadataNetwork> getMetadataNetworks() {
        return metadataNetworks;
    }

    public List<NetworkForRestore> getNetworkForRestores() {
        return networkForRestores;
    }
}
