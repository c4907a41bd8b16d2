/*
 * Cinder's answer for one instance: the attached volume UUIDs in order, plus volume details keyed
 * by UUID. multiattach may be null, which Disk reads as false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

import java.util.List;
import java.util.Map;

@ValueObject
public record BackupDisksData(List<String> attachedVolumeUuids,
                              Map<String, BackupDisksData.CinderVolume> cinderVolumes) {

    @ValueObject
    public record CinderVolume(String uuid, String name, Boolean multiattach) {
    }
}
