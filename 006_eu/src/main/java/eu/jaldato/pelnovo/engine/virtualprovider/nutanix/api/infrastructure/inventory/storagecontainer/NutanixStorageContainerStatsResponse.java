/*
 * Maps the JSON stats response for one storage container, where each metric arrives as a list of
 * value/timestamp pairs, and reduces it to a flat object that holds one value per metric. Jackson
 * fills data with a StorageContainerStatsData. The outer unpack hands off to the inner unpack,
 * which takes the last element of each list through lastValue and copies containerExtId across
 * unchanged. Unknown JSON properties are ignored on the response, data and pair classes, so extra
 * fields don't fail deserialization.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixStorageContainerStatsResponse {

    @JsonProperty("data")
    private StorageContainerStatsData data;

    /**
     * Collapses the time-series arrays to the latest values.
     */
    public FlatStorageContainerStats unpack() {
        // A missing data block yields null, not a flat object with all-null fields, so callers
        // must null-check the result.
        return data != null ? data.unpack() : null;
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StorageContainerStatsData {
        private List<TimeIntValuePair> storageReservedCapacityBytes;
        private List<TimeIntValuePair> storageActualPhysicalUsageBytes;
        private List<TimeIntValuePair> storageFreeBytes;
        private List<TimeIntValuePair> storageCapacityBytes;
        private List<TimeIntValuePair> controllerReadIoRatioPpm;
        private List<TimeIntValuePair> controllerWriteIoRatioPpm;
        private List<TimeIntValuePair> storageReplicationFactor;
        private List<TimeIntValuePair> storageUsageBytes;
        private List<TimeIntValuePair> storageTierDasSataUsageBytes;
        private List<TimeIntValuePair> storageTierSsdUsageBytes;
        private List<TimeIntValuePair> storageReservedUsageBytes;
        private List<TimeIntValuePair> storageReservedFreeBytes;
        private List<TimeIntValuePair> storageUnreservedUsageBytes;
        private String containerExtId;

        /**
         * Each metric is reduced on its own, so a missing metric leaves only that field null. For
         * example, storageFreeBytes [{value 10}, {value 40}] yields 40. Timestamps are dropped and
         * never compared.
         */
        public FlatStorageContainerStats unpack() {
            return FlatStorageContainerStats.builder()
                    .storageReservedCapacityBytes(lastValue(storageReservedCapacityBytes))
                    .storageActualPhysicalUsageBytes(lastValue(storageActualPhysicalUsageBytes))
                    .storageFreeBytes(lastValue(storageFreeBytes))
                    .storageCapacityBytes(lastValue(storageCapacityBytes))
                    .controllerReadIoRatioPpm(lastValue(controllerReadIoRatioPpm))
                    .controllerWriteIoRatioPpm(lastValue(controllerWriteIoRatioPpm))
                    .storageReplicationFactor(lastValue(storageReplicationFactor))
                    .storageUsageBytes(lastValue(storageUsageBytes))
                    .storageTierDasSataUsageBytes(lastValue(storageTierDasSataUsageBytes))
                    .storageTierSsdUsageBytes(lastValue(storageTierSsdUsageBytes))
                    .storageReservedUsageBytes(lastValue(storageReservedUsageBytes))
                    .storageReservedFreeBytes(lastValue(storageReservedFreeBytes))
                    .storageUnreservedUsageBytes(lastValue(storageUnreservedUsageBytes))
                    .containerExtId(containerExtId)
                    .build();
        }

        /**
         * Picks by list position, not by timestamp. Returns null for a null or empty list, and
         * also when the last element is null even if earlier elements hold values; for example,
         * [{5}, null] gives null.
         */
        private static Long lastValue(List<TimeIntValuePair> pairs) {
            if (pairs == null || pairs.isEmpty()) return null;
            TimeIntValuePair last = pairs.get(pairs.size() - 1);
            return last != null ? last.getValue() : null;
        }
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimeIntValuePair {
        /**
         * A boxed Long, so a missing value stays null and lastValue passes it through as null.
         */
        private Long value;
        /**
         * Kept as a raw string and never parsed; unpack ignores it.
         */
        private String timestamp;
    }

    /**
     * Flat (unwrapped) storage container stats for easy consumption.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class FlatStorageContainerStats {
        /**
         * Every field is a nullable Long; null means the source list was missing or empty, or its
         * last pair or value was null.
         */
        private Long storageReservedCapacityBytes;
        private Long storageActualPhysicalUsageBytes;
        private Long storageFreeBytes;
        private Long storageCapacityBytes;
        private Long controllerReadIoRatioPpm;
        private Long controllerWriteIoRatioPpm;
        private Long storageReplicationFactor;
        private Long storageUsageBytes;
        private Long storageTierDasSataUsageBytes;
        private Long storageTierSsdUsageBytes;
        private Long storageReservedUsageBytes;
        private Long storageReservedFreeBytes;
        private Long storageUnreservedUsageBytes;
        /**
         * Copied directly from the data block rather than taken from any time series.
         */
        private String containerExtId;
    }
}
