package eu.jaldato.pelnovo.engine.shared.pure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * One entry of a Pure REST error response.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PureError {

    private String context;
    private String message;

    @Override
    public String toString() {
        return context == null ? String.valueOf(message) : context + ": " + message;
    }
}
