/*
 * Jackson-mapped holder of one validation message, omitted from JSON when null. Its toString adds
 * a prefix so the message reads clearly inside the joined error text.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.error;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

@JsonInclude(NON_NULL)
@lombok.NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
public class AfsValidationError {

    @JsonProperty("message")
    private String message;

    @JsonIgnore
    @Override
    public String toString() {
        // A null message prints as "Validation Error: null", since String.format renders null as
        // that word.
        return String.format(
                "Validation Error: %s",
                message
        );
    }

}
