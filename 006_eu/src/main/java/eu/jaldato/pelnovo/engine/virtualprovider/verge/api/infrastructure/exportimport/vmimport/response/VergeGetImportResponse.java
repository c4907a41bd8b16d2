package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A VM import: its id, the VM it created, its parent import and status.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeGetImportResponse implements VergeResponse {
    private String id;
    private String vm;
    @JsonProperty("parent_id")
    private String parentId;
    private String status;
    @JsonProperty("status_info")
    private String statusInfo;

    @Override
    public boolean isValid() {
        return id != null && !id.isEmpty();
    }

    @Override
    public boolean isDuplicated() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return !isValid();
    }
}
