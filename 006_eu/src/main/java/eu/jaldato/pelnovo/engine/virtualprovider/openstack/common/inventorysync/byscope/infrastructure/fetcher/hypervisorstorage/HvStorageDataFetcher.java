/*
 * Builds one hypervisor storage record per OpenStack volume type, listed through the connector on
 * each call. Every record carries the volume type's name and external id, the external ids of all
 * given clusters, the passed hvmInternalId, and the OPENSTACK_VOLUME_TYPE storage kind as a
 * string. Instances are made only through the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hypervisorstorage;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HvStorageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;

import java.util.ArrayList;
import java.util.List;

public class HvStorageDataFetcher implements HvStorageFetcher {

    private OpenstackConnectorProvider connector;

    @Override
    public List<HvStorageRecord> getData(List<HypervisorClusterRecord> osClusters, String hvmInternalId) {
        // With no volume types the result is an empty list, whatever clusters are passed.
        List<VolumeTypeRecord> volumeTypes = connector.volumeType().list();
        List<HvStorageRecord> list = new ArrayList<>();

        for (VolumeTypeRecord volumeType : volumeTypes) {
            // The same id list is built for every volume type, so each storage record is linked to
            // all given clusters; with no clusters the list is empty.
            List<String> clusterInternalIds = osClusters.stream().map(HypervisorClusterRecord::externalId).toList();
            HvStorageRecord osHvStorage = new HvStorageRecord(volumeType.name(), volumeType.externalId(), clusterInternalIds, hvmInternalId, UnderlyingStorageType.OPENSTACK_VOLUME_TYPE.toString());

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
