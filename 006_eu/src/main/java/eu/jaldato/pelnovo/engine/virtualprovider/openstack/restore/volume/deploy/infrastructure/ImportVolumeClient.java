/*
 * OpenStack calls behind volume import: set the bootable flag, detach a disk from a proxy VM, read
 * volume status, list a proxy VM's attached volumes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse;

import java.util.List;

@Deprecated
public interface ImportVolumeClient {

    void updateBootableStatus(String diskExternalId, Boolean isBootable);

    ActionResponse detachDisk(String proxyVmUuid, String diskExternalId);

    String getVolumeStatus(String volumeId);

    List<String> getOsExtendedVolumes(String proxyVmUuid);
}
