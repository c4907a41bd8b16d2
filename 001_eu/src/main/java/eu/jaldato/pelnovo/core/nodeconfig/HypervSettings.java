/*
 * Primitive int chunk count that defaults to 1 and cannot be null.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HypervSettings {
    private int hypervExportChunksNumber = 1;
}
