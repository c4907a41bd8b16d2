/*
 * Boxed Integer with no initialiser, so the chunk count starts null.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HvHypervSettings {
    private Integer hypervExportChunksNumber;
}
