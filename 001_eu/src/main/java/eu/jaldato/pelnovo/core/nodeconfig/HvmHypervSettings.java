/*
 * Two boxed or reference fields with no defaults; both start null.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HvmHypervSettings {
    private Integer hypervExportChunksNumber;
    private String hypevisorManagerHypervType;
}
