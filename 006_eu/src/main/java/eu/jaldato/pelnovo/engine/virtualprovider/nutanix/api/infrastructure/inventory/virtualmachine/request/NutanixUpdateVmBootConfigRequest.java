/*
 * Body for a VM boot configuration update: one BootConfig carrying a "$objectType" type tag and an
 * ordered list of boot devices, built with the Lombok builders.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Builder(builderClassName = "NutanixUpdateVmBootConfigRequestBuilder", toBuilder = false)
public class NutanixUpdateVmBootConfigRequest {

    @JsonProperty("bootConfig")
    private BootConfig bootConfig;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @lombok.Builder(builderClassName = "BootConfigBuilder", toBuilder = false)
    public static class BootConfig {
        /**
         * Serialized under the key "$objectType"; the class sets no default, so the caller must
         * supply the type name.
         */
        @JsonProperty("$objectType")
        private String objectType;
        /**
         * The list is written in the order given, which is the boot order sent.
         */
        @JsonProperty("bootOrder")
        private List<String> bootOrder;
    }
}
