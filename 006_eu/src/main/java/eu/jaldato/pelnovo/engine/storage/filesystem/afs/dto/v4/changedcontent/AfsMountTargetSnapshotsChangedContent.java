/*
 * Jackson-mapped record of one changed filesystem entry: its current and old paths, size, inode
 * number, three timestamps, operation type and object type. Lombok supplies the builder, both
 * constructors and the accessors. Any field left unset is dropped from the serialized JSON.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.OperationType;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

@Builder
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
@Getter
@JsonInclude(NON_NULL)
@Setter
public class AfsMountTargetSnapshotsChangedContent {

    @JsonProperty("path")
    private String path;

    @JsonProperty("oldPath")
    private String oldPath;

    @JsonProperty("sizeBytes")
    private Long sizeBytes;

    @JsonProperty("inodeNumber")
    private Long inodeNumber;

    /**
     * The timestamps stay as strings, so no parsing or format check happens here.
     */
    @JsonProperty("creationTime")
    private String creationTime;

    @JsonProperty("changeTime")
    private String changeTime;

    @JsonProperty("accessTime")
    private String accessTime;

    @JsonProperty("operationType")
    private OperationType operationType;

    @JsonProperty("objectType")
    private String objectType;

}
