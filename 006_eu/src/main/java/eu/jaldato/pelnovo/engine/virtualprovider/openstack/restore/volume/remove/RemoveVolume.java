package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.remove;

/**
 * Implementations may skip deletion silently, as VolumeRemoveManager does for absent or
 * unremovable volumes.
 */
public interface RemoveVolume {

    /**
     * {@link VolumeRemoveManager}
     * @param volumeExternalId removed volume id
     */
    void remove(String volumeExternalId);

}
