package eu.jaldato.sbr.tapemanager.client.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * The number of bytes the tape manager wrote for one uploaded file.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class FileWriteResponse {
    private Long size;
}
