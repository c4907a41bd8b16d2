/*
 * Bundles metadata networks and networks to restore as the input for the network restore use case.
 * Both constructors are private, so `of` is the only public factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network.MetadataNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network.NetworkForRestore;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenstackNetworkRestoreCommand {

    private List<MetadataNetwork> metadataNetworks;
    private List<NetworkForRestore> networkForRestores;

    /**
     * The given list references are stored as passed, with no null check or copy, so later changes
     * to the lists show through the getters.
     */
    public static OpenstackNetworkRestoreCommand of(List<MetadataNetwork> metadataNetworks, List<NetworkForRestore> restoreNetworks) {
        return new OpenstackNetworkRestoreCommand(metadataNetworks,restoreNetworks);
    }
}
