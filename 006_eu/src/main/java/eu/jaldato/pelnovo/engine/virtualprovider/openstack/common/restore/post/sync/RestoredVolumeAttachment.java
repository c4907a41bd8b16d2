/*
 * Holds one volume attachment as the device path it is exposed on and the external id of the
 * server using it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync;

import lombok.Getter;

@Getter
class RestoredVolumeAttachment {
    private String devicePath;
    private String serverExternalId;

    public RestoredVolumeAttachment(String devicePath, String serverExternalId) {
        this.devicePath = devicePath;
        this.serverExternalId = serverExternalId;
    }
}
