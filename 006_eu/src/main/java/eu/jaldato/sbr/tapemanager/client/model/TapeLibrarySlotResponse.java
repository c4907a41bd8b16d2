package eu.jaldato.sbr.tapemanager.client.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * A slot of a tape library: its number, kind and whether it holds a tape.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TapeLibrarySlotResponse {
    private Integer number;
    private LibrarySlotType type;
    private boolean empty;
}
