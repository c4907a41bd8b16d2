/*
 * Describes a reported state: a StateType, an execution context, a Resource under "resources" and
 * a list of Message entries. Null fields are left out when it is written.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.StateType;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Status {
    @JsonProperty("state")
    private StateType state;
    @JsonProperty("execution_context")
    private ExecutionContext executionContext;
    @JsonProperty("name")
    private String name;
    @JsonProperty("resources")
    private Resource resource;
    @JsonProperty("description")
    private String description;
    @JsonProperty("message_list")
    private List<Message> messageList;
    /**
     * The JSON key is "fs_uuid" but the Java name is fileServerUuid, so search by the key when
     * matching payloads.
     */
    @JsonProperty("fs_uuid")
    private String fileServerUuid;
}
