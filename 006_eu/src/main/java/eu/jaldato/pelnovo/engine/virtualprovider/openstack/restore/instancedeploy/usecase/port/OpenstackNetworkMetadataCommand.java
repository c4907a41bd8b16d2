/*
 * Builds a network identity and its parsed security group metadata from one restored network. The
 * static factory checks the network first and only then parses the metadata JSON, so a missing
 * network fails before any parsing happens.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.port.SecurityGroupRestoredNetworkMeta;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.extern.log4j.Log4j2;

@Log4j2
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenstackNetworkMetadataCommand {
    /**
     * Same text as the port command's constant, so both commands report a missing network with the
     * same message.
     */
    static final String NETWORK_NOT_FOUND_MSG = "No restored networks found";

    private final String networkExternalId;

    private final SecurityGroupRestoredNetworkMeta restoredNetworkMeta;

    public static OpenstackNetworkMetadataCommand of(final RestoredNetwork restoredNetworks) {
        validateNetworkAndMacAddress(restoredNetworks);
        return builder()
            .networkExternalId(restoredNetworks.getNetwork().getUuid())
            .restoredNetworkMeta(SecurityGroupRestoredNetworkMeta.fromJson(restoredNetworks.getMetadata()))
            .build();
    }

    /**
     * Checks only presence, not any MAC address: a null restored network, a null network or a null
     * UUID throws IllegalArgumentException, while an empty or blank UUID passes.
     */
    private static void validateNetworkAndMacAddress(final RestoredNetwork restoredNetwork) {
        if (restoredNetwork == null
            || restoredNetwork.getNetwork() == null
            || restoredNetwork.getNetwork().getUuid() == null) {
            throw new IllegalArgumentException(NETWORK_NOT_FOUND_MSG);
        }
    }

    public String getNetworkExternalId() {
        return networkExternalId;
    }

    public SecurityGroupRestoredNetworkMeta getRestoredNetworkMeta() {
        return restoredNetworkMeta;
    }
}
