/*
 * Holds one disk region as an offset, a length and a region type string, read from JSON with
 * unknown fields skipped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixDiskRegion {
    /**
     * Primitive longs, so a field absent from the JSON stays zero.
     */
    private long offset;
    private long length;
    private String regionType;
}
