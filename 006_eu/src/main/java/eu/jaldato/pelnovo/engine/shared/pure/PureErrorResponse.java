/*
 * Pure API error body with unknown fields ignored; toString joins each error with ", " or gives a
 * generic message.
 */
package eu.jaldato.pelnovo.engine.shared.pure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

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
