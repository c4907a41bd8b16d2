/*
 * Top-level Jackson-mapped error payload that pairs metadata with the error data block and skips
 * null parts in JSON. Its toString flattens every error entry into one line.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.error;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata.AfsMetadata;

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
public class AfsErrorResponse {

    @JsonProperty("metadata")
    private AfsMetadata metadata;

    @JsonProperty("data")
    private AfsErrorData data;

    @JsonIgnore
    @Override
    public String toString() {
        // Null data or a null list yields an empty string, while an empty list gives just "Errors:
        // ". Two entries are joined as "Errors: A ; B", each rendered by its own toString.
        if (data != null && data.getError() != null) {
            return String.format(
                    "Errors: %s",
                    StringUtils.join(data.getError(),  " ; ")
            );
        }
        return "";
    }

}
