/*
 * Jackson-mapped wrapper for the list of error entries under the JSON key "error". A null list is
 * left out when written, and the error response's toString reads this list.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.error;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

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
public class AfsErrorData {

    @JsonProperty("error")
    private List<AfsError> error;

}
