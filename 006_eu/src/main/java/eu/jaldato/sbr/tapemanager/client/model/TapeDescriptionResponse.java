package eu.jaldato.sbr.tapemanager.client.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * The description read from the start of a tape.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TapeDescriptionResponse {
    private String tapeId;
}
