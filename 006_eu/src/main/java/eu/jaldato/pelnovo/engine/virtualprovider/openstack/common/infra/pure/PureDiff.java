/*
 * One block range from a Pure diff response, given as an offset and a length; unknown JSON fields
 * are ignored when it is read.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
public class PureDiff {
    private long offset;
    private long length;
}
