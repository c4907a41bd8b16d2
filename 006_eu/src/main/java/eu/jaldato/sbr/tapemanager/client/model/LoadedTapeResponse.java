package eu.jaldato.sbr.tapemanager.client.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * The tape loaded in a drive, as the drive reports it.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoadedTapeResponse {
    private String name;
    private String serialNumber;
    private Long totalSpace;
    private TapeType type;
    private boolean readOnly;
}
