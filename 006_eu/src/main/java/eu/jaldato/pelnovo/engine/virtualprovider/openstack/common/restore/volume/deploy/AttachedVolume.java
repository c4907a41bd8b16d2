/*
 * Holds a volume's external id; instances are created only through the static factory, since the
 * constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy;

import lombok.Getter;

@Getter
class AttachedVolume {

    private String volumeExternalId;

    public static AttachedVolume of(String volumeExternalId) {
        return new AttachedVolume(volumeExternalId);
    }

    private AttachedVolume(String volumeExternalId) {
        this.volumeExternalId = volumeExternalId;
    }
}
