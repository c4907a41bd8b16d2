/*
 * Holds one storage container as read from JSON, with its identifiers, capacity figures in bytes,
 * deduplication settings and feature flags.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixStorageContainer {
    private String containerExtId;
    private String name;
    private String clusterExtId;
    private String storagePoolExtId;
    /**
     * The Long capacity fields stay null when JSON omits them.
     */
    private Long maxCapacityBytes;
    private Long logicalExplicitReservedCapacityBytes;
    private Long logicalAdvertisedCapacityBytes;
    private String cacheDeduplication;
    private String onDiskDedup;
    /**
     * These primitive flags fall back to false instead.
     */
    private boolean isCompressionEnabled;
    private boolean isInternal;
    private boolean isSoftwareEncryptionEnabled;
}
