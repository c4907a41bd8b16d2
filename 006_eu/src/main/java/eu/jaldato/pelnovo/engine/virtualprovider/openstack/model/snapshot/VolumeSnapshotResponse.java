/*
 * Carries a volume snapshot in the JSON shape declared with root name snapshot and snake_case keys
 * such as volume_id and created_at. It is built from either openstack4j's VolumeSnapshot or a
 * VolumeSnapshotRecord. Both factories return null for null input and pass the id through
 * ExternalId. They resolve status by constant name, using UNRECOGNIZED when status is missing.
 * Lombok supplies getters and a builder, and the private constructors leave the builder as the
 * only way to create one in code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.VolumeStatusType;

import java.util.Date;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.storage.block.VolumeSnapshot;

@JsonRootName("snapshot")
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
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
     * On a property, NON_DEFAULT leaves the key out when the value is null or the wrapper's
     * default of 0. For example, a snapshot with size 0 serializes with no size key at all.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty("size")
    private Integer size;
    @JsonProperty("created_at")
    private Date created;
    @JsonProperty("metadata")
    private Map<String, String> metadata;

    /**
     * Maps from the library model. The id goes through ExternalId.of and value() before it is
     * stored, so whatever that class does to an id applies here.
     */
    public static VolumeSnapshotResponse of(VolumeSnapshot volumeSnapshot) {
        return volumeSnapshot == null ? null :
                VolumeSnapshotResponse.builder()
                        .externalId(ExternalId.of(volumeSnapshot.getId()).value())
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
     * The reverse of VolumeSnapshotRecord.of(VolumeSnapshotResponse): it copies each record
     * component back into the builder, with the id again routed through ExternalId.
     */
    public static VolumeSnapshotResponse of(VolumeSnapshotRecord volumeSnapshot) {
        return volumeSnapshot == null ? null :
                VolumeSnapshotResponse.builder()
                        .externalId(ExternalId.of(volumeSnapshot.externalId()).value())
                        .name(volumeSnapshot.name())
                        .displayName(volumeSnapshot.displayName())
                        .description(volumeSnapshot.description())
                        .displayDescription(volumeSnapshot.displayDescription())
                        .volumeExternalId(volumeSnapshot.volumeExternalId())
                        .status(getStatus(volumeSnapshot))
                        .size(volumeSnapshot.size())
                        .created(volumeSnapshot.created())
                        .metadata(volumeSnapshot.metadata())
                        .build();
    }

    /**
     * Overload for the library's status enum, bridged by constant name; a null status becomes
     * UNRECOGNIZED.
     */
    private static VolumeStatusType getStatus(VolumeSnapshot volumeSnapshot) {
        if (volumeSnapshot.getStatus() == null) {
            return VolumeStatusType.UNRECOGNIZED;
        }
        return VolumeStatusType.fromString(volumeSnapshot.getStatus().name());
    }

    /**
     * The record already holds a VolumeStatusType, but it is resolved again by name. A null status
     * becomes UNRECOGNIZED, so a record built through its builder without a status gains one here.
     */
    private static VolumeStatusType getStatus(VolumeSnapshotRecord volumeSnapshot) {
        if (volumeSnapshot.status() == null) {
            return VolumeStatusType.UNRECOGNIZED;
        }
        return VolumeStatusType.fromString(volumeSnapshot.status().name());
    }
}
