/*
 * Pairs a volume type's external id and name, built either from an openstack4j VolumeType or from
 * a stored VolumeTypeRecord, so both sources yield the same shape.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;

import org.openstack4j.model.storage.block.VolumeType;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class RestoredVolumeType {
    private String externalId;
    private String name;

    public static RestoredVolumeType of(VolumeType volumeType) {
       return new RestoredVolumeType(volumeType.getId(), volumeType.getName());
    }
    public static RestoredVolumeType of(VolumeTypeRecord volumeType) {
        return new RestoredVolumeType(volumeType.externalId(), volumeType.name());
    }

    /**
     * Both factories go through this constructor, which stores the values as given with no null
     * checks.
     */
    public RestoredVolumeType(String externalId, String name) {
        this.externalId = externalId;
        this.name = name;
    }
}
