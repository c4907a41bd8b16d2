/*
 * Names a network and flags whether it is the default one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance;

import com.fasterxml.jackson.annotation.JsonProperty;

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
public class VirtualMachineInstanceSpecMultus {
    private String networkName;

    /**
     * Since default is a Java keyword, the field is named isDefault and Jackson maps it to the
     * JSON key default.
     */
    @JsonProperty("default")
    private Boolean isDefault;
}
