package eu.jaldato.sbr.tapemanager.client.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * The description written at the start of a tape: the id of the tape it belongs to.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TapeDescriptionRequest {
    private String tapeId;
}
