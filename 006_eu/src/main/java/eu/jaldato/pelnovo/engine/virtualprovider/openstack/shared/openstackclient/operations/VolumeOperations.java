/*
 * Declares volume operations: list, get, create, update, remove, migrate, attach, raw actions,
 * transfers, messages, attachment lookup by server and a status string. Return types mix project
 * models with openstack4j VolumeAttachment.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.message.OpenstackMessages;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.DomainVolumeTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.VolumeUpdateParams;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;

import java.util.List;
import java.util.Map;

import org.openstack4j.model.compute.VolumeAttachment;
import org.openstack4j.model.storage.block.Volume;

public interface VolumeOperations {
    VolumeActionResponse migrate(String id,String destination);

    /**
     * Takes the action body as a raw string and returns nothing, unlike migrate, which returns a
     * VolumeActionResponse.
     */
    void action(String id, String actionBody);

    List<VolumeRecord> list();

    List<VolumeRecord> list(Map<String, String> queryParams);

    VolumeRecord get(String id);

    VolumeResponse create(Volume build);

    /**
     * Same parameters and openstack4j VolumeAttachment return type as
     * ServerOperations.attachVolume.
     */
    VolumeAttachment attach(String serverId, String volumeId, String device);

    OpenstackMessages messages();

    /**
     * Returns the project's model ActionResponse, the only ActionResponse imported here, not the
     * openstack4j one.
     */
    ActionResponse remove(String id);

    DomainVolumeTransfer createTransfer(String id);

    /**
     * Takes and returns DomainVolumeTransfer, the type createTransfer yields, so a createTransfer
     * result can be passed straight in.
     */
    DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer result);

    /**
     * Changes are given as VolumeUpdateParams from the HTTP core package, not as an openstack4j
     * Volume model.
     */
    void update(String id, VolumeUpdateParams params);

    List<VolumeAttachedResponse> getAttachedVolumes(String serverId);

    String getStatus(String id);
}
