/*
 * Immutable snapshot of an openstack4j block-storage volume transfer; the of factory copies its
 * id, volume id, name, auth key and creation time field for field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume;

import java.util.Date;

import org.openstack4j.model.storage.block.VolumeTransfer;

public record DomainVolumeTransfer(String id, String volumeId, String name, String authKey, Date createdAt) {

    public static DomainVolumeTransfer of(VolumeTransfer volumeTransfer) {
        return new DomainVolumeTransfer(
                volumeTransfer.getId(),
                volumeTransfer.getVolumeId(),
                volumeTransfer.getName(),
                volumeTransfer.getAuthKey(),
                volumeTransfer.getCreatedAt());
    }

}
