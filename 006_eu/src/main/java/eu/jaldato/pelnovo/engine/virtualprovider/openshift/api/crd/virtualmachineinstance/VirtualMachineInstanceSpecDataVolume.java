/*
 * Names a data volume for a VMI; the Boolean flag is null when it has not been set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@Builder
public class VirtualMachineInstanceSpecDataVolume {
    private String name;
    private Boolean hotpluggable;
}
