/*
 * Jackson-mapped request body that nests a single load-balancing flag as
 * spec.resources.load_balance_vm_attachments. Only the outer class has a builder, so Spec and
 * Resources are made through their constructors or setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NutanixUpdateVolumeGroupRequest {
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Spec {
        private Resources resources;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Resources {
        /**
         * The Boolean wrapper lets the flag stay null when never set.
         */
        @JsonProperty("load_balance_vm_attachments")
        private Boolean loadBalanceVmAttachments;
    }

    private Spec spec;
}
