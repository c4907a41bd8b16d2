/*
 * Data holder for one storage entry: cluster and container external ids and a name, with Lombok
 * accessors and constructors, ignoring unknown JSON properties when parsed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixHypervisorStorage {
    private String clusterExtId;
    private String containerExtId;
    private String name;
}
