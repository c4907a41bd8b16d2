/*
 * Holds the preference reference of a virtual machine spec as five nullable strings, with Lombok
 * supplying getters, setters, a builder and both constructors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VirtualMachineSpecPreference {

    private String inferFromVolume;

    private String inferFromVolumeFailurePolicy;

    private String kind;

    private String name;

    private String revisionName;
}
