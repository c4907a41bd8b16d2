package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * One entry of a "message_list" in a file-server response.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class Message {

    @JsonProperty("reason")
    private String reason;

    @JsonProperty("message")
    private String message;

    @JsonProperty("details")
    private String details;
}
