/*
 * Holds the reply to a create-import call. Jackson maps the JSON keys "$row" and "$key" onto row
 * and key, and null fields are left out when the object is written.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeCreateImportResponse implements VergeResponse {

    private String location;
    private String dbpath;
    @JsonProperty("$row")
    private int row;
    @JsonProperty("$key")
    private String key;

    /**
     * Validity rests on location alone, so isEmpty always returns the exact negation, and a reply
     * that sets only row and key counts as invalid.
     */
    @Override
    public boolean isValid() {
        return location != null && !location.isEmpty();
    }

    @Override
    public boolean isDuplicated() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return location == null || location.isEmpty();
    }
}
