/*
 * Jackson-bound holder for a single external id reference; other JSON properties are ignored.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdRef {
    private String extId;

    /**
     * Null-safe accessor: a missing reference gives null instead of throwing.
     */
    public static String extIdOrNull(IdRef r) {
        return r == null ? null : r.getExtId();
    }
}
