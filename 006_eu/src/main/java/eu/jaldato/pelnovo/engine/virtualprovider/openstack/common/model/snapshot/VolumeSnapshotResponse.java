/*
 * Maps a block-storage snapshot to and from JSON using the snake_case wire names, and can be built
 * from an openstack4j VolumeSnapshot through of. That factory copies each field, passes the id
 * through ExternalId before storing it, and leaves status mapping to getStatus. In code, instances
 * come from the builder or of, and Jackson can use the private no-argument constructor when
 * reading JSON.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.snapshot;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.VolumeStatusType;

import java.util.Date;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.storage.block.VolumeSnapshot;

/**
 * JsonRootName only takes effect when the ObjectMapper wraps or unwraps root values, and the
 * object then sits under a snapshot key.
 */
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonRootName("snapshot")
public class VolumeSnapshotResponse {

    @JsonProperty("id")
    private String externalId;

    @JsonProperty("name")
    private String name;

    @JsonProperty("display_name")
    private String displayName;

    @JsonProperty("description")
    private String description;

    @JsonProperty("display_description")
    private String displayDescription;

    @JsonProperty("volume_id")
    private String volumeExternalId;

    @JsonProperty("status")
    private VolumeStatusType status;

    /**
     * A null size is left out of the JSON instead of being written as null.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty("size")
    private Integer size;

    @JsonProperty("created_at")
    private Date created;

    @JsonProperty("metadata")
    private Map<String, String> metadata;

    /**
     * Returns null for a null snapshot. Otherwise externalId holds ExternalId.of(id).value()
     * rather than the raw id.
     */
    public static VolumeSnapshotResponse of(VolumeSnapshot volumeSnapshot) {
        return volumeSnapshot == null
                ? null
                : builder().externalId(ExternalId.of(volumeSnapshot.getId()).value())
                .name(volumeSnapshot.getName())
                .displayName(volumeSnapshot.getDisplayName())
                .description(volumeSnapshot.getDescription())
                .displayDescription(volumeSnapshot.getDisplayDescription())
                .volumeExternalId(volumeSnapshot.getVolumeId())
                .status(getStatus(volumeSnapshot))
                .size(volumeSnapshot.getSize())
                .created(volumeSnapshot.getCreated())
                .metadata(volumeSnapshot.getMetaData())
                .build();
    }

    /**
     * A null openstack4j status maps to UNRECOGNIZED. Any other status is looked up by its
     * constant name through VolumeStatusType.fromString.
     */
    private static VolumeStatusType getStatus(VolumeSnapshot volumeSnapshot) {
        if (volumeSnapshot.getStatus() == null) {
            return VolumeStatusType.UNRECOGNIZED;
        }
        return VolumeStatusType.fromString(volumeSnapshot.getStatus().name());
    }
}
