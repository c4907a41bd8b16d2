/*
 * Describes a disk taken from a container image, with optional pull settings and a path inside the
 * image.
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
public class VirtualMachineInstanceSpecContainerDisk {
    private String image;
    private String imagePullPolicy;
    private String imagePullSecret;
    private String path;
}
