/*
 * Jackson-mapped reply to a disk add, exposing only a getter-read task UUID.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.add;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class AddDiskResponseV2 {
    @JsonProperty("task_uuid")
    private String taskUuid;
}
