/*
 * Pairs an excluded block device with an order number, so that such pairs sort by that number
 * alone.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExcludedBlockDeviceMetadata implements Comparable<ExcludedBlockDeviceMetadata> {

    @JsonProperty("orderNumber")
    private Integer orderNumber;
    @JsonProperty("excludedBlockDevice")
    private BlockDeviceMetadata excludedBlockDevice;


    /**
     * Sorts ascending by orderNumber, which must be non-null on both sides. For example, 2 against
     * 5 returns -1, 5 against 2 returns 1, and equal numbers return 0 whatever the devices are.
     */
    @Override
    public int compareTo(ExcludedBlockDeviceMetadata o) {
        if (this.orderNumber.equals(o.orderNumber))
            return 0;
        if (this.orderNumber > o.orderNumber)
            return 1;
        return -1;
    }
}
