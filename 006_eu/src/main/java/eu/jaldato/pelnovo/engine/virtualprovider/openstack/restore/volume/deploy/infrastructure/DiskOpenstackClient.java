/*
 * Adapts ImportVolumeClient onto OpenstackConnectorProvider, forwarding each call to the connector
 * and handling failures differently per method. A bootable-status fault is only logged and the
 * caller gets no signal. A detach returns the connector's response passed through
 * ActionResponse.fromHttp. A missing proxy VM while listing volumes raises ExternalAPIException.
 * The connector is the only state and is set once in the constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.infrastructure;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * The adapter for the openstack API
 */
@Deprecated
public class DiskOpenstackClient implements ImportVolumeClient {

    private final static Logger log = LogManager.getLogger(DiskOpenstackClient.class);
    private final OpenstackConnectorProvider openstackConnector;

    public DiskOpenstackClient(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

    @Override
    public void updateBootableStatus(String diskExternalId, Boolean isBootable) {
        ActionResponse actionResponse = openstackConnector.updateBootableStatus(diskExternalId, isBootable);
        // A non-null fault means the update failed; it is logged and swallowed, so callers carry
        // on as if it had succeeded.
        if (actionResponse.getFault() != null){
            log.error("Couldn't update volume bootable status - {}", actionResponse.getFault());
        }
    }

    @Override
    public ActionResponse detachDisk(String proxyVmUuid, String dikExternalId) {
        ActionResponse actionResponse = openstackConnector.volumeDetach(proxyVmUuid, dikExternalId);
        return ActionResponse.fromHttp(actionResponse);
    }

    @Override
    public String getVolumeStatus(String volumeId) {
        return openstackConnector.volume().getStatus(volumeId);
    }

    @Override
    public List<String> getOsExtendedVolumes(String proxyVmUuid) {
        ServerResponse server = openstackConnector.serverGet(proxyVmUuid);
        // A null server is treated as not found and turned into an exception, so a missing VM
        // cannot be mistaken for one with no attached volumes.
        if(server == null) {
            String errorMessage = String.format("Proxy VM with id (%s) was not found. Project: %s", proxyVmUuid,"");
            log.error(errorMessage);
            throw new ExternalAPIException(errorMessage);
        }
        return server.getOsExtendedVolumesAttached();
    }




}
