/*
 * A volume type reduced to its id and name. One factory takes an openstack4j VolumeType and the
 * other takes the project's VolumeTypeRecord; the fetcher service uses the record factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype.VolumeTypeRecord;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.openstack4j.model.storage.block.VolumeType;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class FetcherVolumeType {
    private String externalId;
    private String name;

    public static FetcherVolumeType of(VolumeType volumeType) {
        return new FetcherVolumeType(volumeType.getId(),volumeType.getName());
    }

    public static FetcherVolumeType of(VolumeTypeRecord volumeType) {
        return new FetcherVolumeType(volumeType.externalId(), volumeType.name());
    }
}
