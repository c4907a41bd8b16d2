/*
 * Jackson-mapped single error entry with a code, a message, a severity and an optional list of
 * validation errors, each omitted from JSON when null. Lombok provides the builder, the
 * constructors and the accessors. toString builds the one-line text that the error response joins
 * into its own summary.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.error;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

@JsonInclude(NON_NULL)
@lombok.NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
public class AfsError {

    @JsonProperty("code")
    private String code;

    @JsonProperty("message")
    private String message;

    @JsonProperty("severity")
    private String severity;

    @JsonProperty("validationErrorMessages")
    private List<AfsValidationError> validationErrorMessages;

    @JsonIgnore
    @Override
    public String toString() {
        // A null or empty list takes the shorter form, so no empty brackets appear. For example,
        // code E1, message Bad and severity HIGH give "Error code: E1 ; message: Bad ; severity:
        // HIGH".
        if (validationErrorMessages != null && !validationErrorMessages.isEmpty()) {
            return String.format(
                    "Error code: %s ; message: %s ; severity: %s ; validation error messages: [%s]",
                    code,
                    message,
                    severity,
                    StringUtils.join(validationErrorMessages,", ")
            );
        }
        return String.format(
                "Error code: %s ; message: %s ; severity: %s",
                code,
                message,
                severity
        );
    }

}
