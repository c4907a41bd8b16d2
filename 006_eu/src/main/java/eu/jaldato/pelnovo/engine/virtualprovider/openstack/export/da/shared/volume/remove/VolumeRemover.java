/*
 * Deletes a volume through the volume service of the shared OpenStack connector, using the
 * record's external id; no lookup or check comes before the call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.remove;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VolumeRemover implements VolumeRemove {

    private static final Logger log = LogManager.getLogger(VolumeRemover.class);

    private final OpenstackConnectorProvider openstackConnector;

    @Override
    public void removeVolumeFromSnapshot(VolumeRecord volumeRecord) {
        // Only the record's external id is read, and nothing is caught here, so any exception from
        // the connector's remove call reaches the caller.
        this.openstackConnector.volume().remove(volumeRecord.externalId());
    }

    public VolumeRemover(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }
}
