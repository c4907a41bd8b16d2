package eu.jaldato.sbr.tapemanager.client.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * A tape in a library, named by its barcode, and the kind of slot it is in.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TapeResponse {
    private String name;
    private LibrarySlotType slotType;
}
