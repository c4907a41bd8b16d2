/*
 * One changed volume region, a byte offset and a byte length, stored as JSON and used to copy
 * data.
 */
package eu.jaldato.pelnovo.engine.shared.pure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PureDiff {

    private long offset;
    private long length;

}
