/*
 * Task status response; the JSON names entity_reference_list and message_list map onto differently
 * named fields. Null fields are skipped on serialization.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class TaskInfoResponse {

    @JsonProperty("status")
    private String status;

    @JsonProperty("state")
    private String state;

    @JsonProperty("entity_reference_list")
    private List<EntityReference> entityReferences;

    @JsonProperty("message_list")
    private List<Message> messageList;
}
