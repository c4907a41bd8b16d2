/*
 * Copies an openstack4j VolumeTransfer's id, volume id, name, auth key and creation date into a
 * record, so callers work with this type rather than the library interface.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume;

import java.util.Date;

import org.openstack4j.model.storage.block.VolumeTransfer;

public record DomainVolumeTransfer(String id, String volumeId, String name, String authKey, Date createdAt) {
    /**
     * There is no null check here, so a null argument throws NullPointerException on the first
     * getter call.
     */
    public static DomainVolumeTransfer of(VolumeTransfer volumeTransfer) {
        return new DomainVolumeTransfer(
                volumeTransfer.getId(), volumeTransfer.getVolumeId(), volumeTransfer.getName(),
                volumeTransfer.getAuthKey(), volumeTransfer.getCreatedAt()
        );
    }
}
