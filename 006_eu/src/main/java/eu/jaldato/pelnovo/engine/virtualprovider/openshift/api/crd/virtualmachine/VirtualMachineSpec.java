/*
 * Mutable data holder for a virtual machine spec, with a Lombok builder, getters, setters, and
 * no-argument and all-argument constructors. Flavor is typed as Object, so it accepts any value
 * without type checking.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume.DataVolume;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class VirtualMachineSpec
{
    private List<DataVolume> dataVolumeTemplates;
    private VirtualMachineSpecInstancetype instancetype;
    private VirtualMachineSpecPreference preference;
    private Object flavor;
    private String runStrategy;
    private Boolean running;
    private VirtualMachineSpecTemplate template;
}
