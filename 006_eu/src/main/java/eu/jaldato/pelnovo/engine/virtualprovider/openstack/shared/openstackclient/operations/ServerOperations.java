/*
 * Declares server access and changes: reads return OsVirtualMachine or
 * VirtualMachineDetailsResponse, and volume attach and detach use openstack4j types. Booting
 * returns the project's ServerResponse. Lock, tag, metadata and description updates return
 * nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;

import java.util.List;
import java.util.Map;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.compute.VolumeAttachment;

public interface ServerOperations {
    public OsVirtualMachine get(String id);

    List<OsVirtualMachine> listAll();

    /**
     * Takes the same query map as listBySdk; the two differ only in name, and both return
     * OsVirtualMachine lists.
     */
    List<OsVirtualMachine> listByHttpClient(Map<String, String> queryParams);

    List<OsVirtualMachine> listBySdk(Map<String, String> queryParams);

    List<String> tags(String serverId);

    ActionResponse detachVolume(String serverId, String volumeId);

    VolumeAttachment attachVolume(String serverId, String volumeId, String device);

    /**
     * Fully qualified because the imported ActionResponse is the openstack4j type returned by
     * detachVolume; remove returns the project's model type instead.
     */
    eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse remove(String id);

    /**
     * Takes an openstack4j ServerCreate and a timeout in seconds, and returns the project's
     * ServerResponse rather than an openstack4j server.
     */
    ServerResponse bootAndWaitActive(ServerCreate serverCreate, int timeoutInSeconds);

    VirtualMachineDetailsResponse httpGet(String id);

    void lock(String id);

    void lock(String id, String reason);

    void updateTags(String id, List<String> tags);

    /**
     * The map parameter is named tags, but it goes to updateMetadata, separate from the List-based
     * updateTags.
     */
    void updateMetadata(String id, Map<String, String> tags);

    void updateDescription(String id, String description);

    List<String> getTags(String id);
}
