package eu.jaldato.sbr.tapemanager.client.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * A tape library the tape manager controls.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TapeLibraryResponse {
    private String uuid;
    private String name;
    private String path;
}
