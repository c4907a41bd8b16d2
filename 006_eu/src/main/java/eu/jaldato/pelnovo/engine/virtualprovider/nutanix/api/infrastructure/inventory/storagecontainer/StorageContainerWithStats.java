/*
 * Pairs one storage container with the flat stats record defined in the stats reply type, built
 * through the builder or constructors and read by Jackson, which ignores unknown fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class StorageContainerWithStats {
    private NutanixStorageContainer storageContainer;
    private NutanixStorageContainerStatsResponse.FlatStorageContainerStats stats;
}
