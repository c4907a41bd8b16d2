package eu.jaldato.sbr.tapemanager.client.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * A drive of a tape library.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TapeDriveResponse {
    private String uuid;
    private String name;
    private String path;
    private String tapePath;
}
