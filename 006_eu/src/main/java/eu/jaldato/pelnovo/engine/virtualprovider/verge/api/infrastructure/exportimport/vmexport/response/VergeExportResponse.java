package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.model.VergeExportAction;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The answer to an export action.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeExportResponse implements VergeResponse {
    private VergeExportAction action;

    public static VergeExportResponse of(VergeExportAction action) {
        return new VergeExportResponse(action);
    }

    @Override
    public boolean isValid() {
        return action != null && action.getLocation() != null && !action.getLocation().isEmpty();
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
