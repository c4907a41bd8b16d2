/*
 * Declares volume calls. Lookups return three shapes: the SDK Volume, VolumeRecord and
 * VolumeResponse. The calls also cover migration, attach and detach, transfers between owners,
 * metadata and bootable updates, and messages. Most changes report through the domain
 * ActionResponse, but attach returns the openstack4j VolumeAttachment.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.VolumeUpdateParams;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VirtualMachineDiskDetailsRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.message.OpenstackMessages;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.DomainVolumeTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeResponse;

import java.util.List;
import java.util.Map;

import org.openstack4j.model.compute.VolumeAttachment;
import org.openstack4j.model.storage.block.Volume;

public interface VolumeOperations {

    VolumeActionResponse migrate(String volumeUuid, String destinationHypervisor);

    /**
     * The second parameter is named string, as it stands; the signature gives nothing more about
     * its content.
     */
    void action(String volumeUuid, String string);

    List<VolumeRecord> list();

    List<VolumeRecord> list(Map<String, String> filters);

    Volume getVolume(String volumeUuid);

    VolumeRecord get(String volumeUuid);

    VolumeResponse getResponse(String volumeUuid);

    VirtualMachineDiskDetailsRecord getDiskDetails(String volumeUuid);

    VolumeResponse create(Volume osVolume);

    VolumeAttachment attach(String serverId, String volumeId, String device);

    /**
     * Takes an attachment id rather than the volume id that attach uses.
     */
    ActionResponse detach(String serverId, String attachmentId);

    OpenstackMessages messages();

    ActionResponse remove(String volumeUuid);

    /**
     * Returns the DomainVolumeTransfer that acceptTransfer takes, so a transfer is created first
     * and then passed on for acceptance.
     */
    DomainVolumeTransfer createTransfer(String volumeUuid);

    DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer volumeTransfer);

    /**
     * Despite the name newDescription, the parameter is a full VolumeUpdateParams object.
     */
    void update(String volumeUuid, VolumeUpdateParams newDescription);

    /**
     * The map parameter is named keysToErase.
     */
    void updateMetadata(String volumeUuid, Map<String, String> keysToErase);

    /**
     * Boolean is boxed, so null can be passed here; how null is treated is not declared.
     */
    ActionResponse updateBootableStatus(String volumeUuid, Boolean customRootDisk);

    List<VolumeAttachedResponse> getAttachedVolumes(String volumeUuid);

    String getStatus(String volumeUuid);
}
