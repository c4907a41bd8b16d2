package eu.jaldato.sbr.tapemanager.client.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Moves the named tape to a slot.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransferTapeRequest {
    private String tapeName;
}
