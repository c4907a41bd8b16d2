/*
 * Holds an instancetype reference as plain strings, with Lombok generating accessors, both
 * constructors and a builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class VirtualMachineSpecInstancetype {
    private String inferFromVolume;
    private String inferFromVolumeFailurePolicy;
    private String kind;
    private String name;
    private String revisionName;

}
