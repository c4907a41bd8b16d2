/*
 * Holds the error list from a Pure error body, ignoring unknown JSON fields, and prints it as the
 * comma-joined errors, or as a generic message when the list is null or empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.util.List;
import java.util.stream.Collectors;
import eu.jaldato.pelnovo.engine.shared.pure.PureError;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PureErrorResponse {
    private List<PureError> errors;

    @Override
    public String toString() {
        if (errors == null || errors.isEmpty()) {
            return "Pure API error";
        }
        return errors.stream()
                .map(PureError::toString)
                .collect(Collectors.joining(", "));
    }
}
