/*
 * Turns every volume type listed by the OpenStack connector into one hypervisor storage record, so
 * the result has as many entries as that list and is empty when it is. Each record carries the
 * volume type's name and external id, the clusters' external ids, the given hypervisor-manager id
 * and the volume-type storage kind. Instances come only from the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hypervisorstorage;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HvStorageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.List;

public class HvStorageDataFetcher implements HvStorageFetcher {

    private OpenstackConnectorProvider connector;

    @Override
    public List<HvStorageRecord> getData(List<HypervisorClusterRecord> osClusters, String hvmInternalId) {
        List<VolumeTypeRecord> volumeTypes = connector.volumeType().list();
        List<HvStorageRecord> list = new ArrayList<>();
        for (VolumeTypeRecord volumeType : volumeTypes) {
            // Rebuilt on each pass, so each record gets its own list of the clusters' external
            // ids; an empty cluster list yields records with no clusters.
            List<String> clusterInternalIds = osClusters.stream()
                    .map(HypervisorClusterRecord::externalId)
                    .toList();
            HvStorageRecord osHvStorage = new HvStorageRecord(volumeType.name(), volumeType.externalId(), clusterInternalIds,
                    hvmInternalId, UnderlyingStorageType.OPENSTACK_VOLUME_TYPE.toString());
            list.add(osHvStorage);
        }
        return list;
    }

    public static HvStorageDataFetcher of(OpenstackConnectorProvider connector) {
        return new HvStorageDataFetcher(connector);
    }

    private HvStorageDataFetcher(OpenstackConnectorProvider connector) {
        this.connector = connector;
    }
}
