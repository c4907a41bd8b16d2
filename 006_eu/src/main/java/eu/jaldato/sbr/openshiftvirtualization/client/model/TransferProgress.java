package eu.jaldato.sbr.openshiftvirtualization.client.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * How far the plugin got in moving one device: the byte position it has read (export) or written (import) up to.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransferProgress {
    private String deviceName;
    private Long position;
}
