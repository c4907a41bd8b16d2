/*
 * Holds cloud-init data for a VMI volume. Network and user data each come in three forms: plain
 * text, Base64 text, or a reference to a secret.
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
public class VirtualMachineInstanceSpecCloudInit {
    private String networkData;
    /**
     * This class does not make callers pick only one of the plain and Base64 forms.
     */
    private String networkDataBase64;
    private VirtualMachineInstanceSpecResourceRef networkDataSecretRef;
    private VirtualMachineInstanceSpecResourceRef secretRef;
    private String userData;
    private String userDataBase64;
}
