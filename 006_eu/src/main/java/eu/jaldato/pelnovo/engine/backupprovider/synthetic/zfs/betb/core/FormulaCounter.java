/*
 * Derives usable pool capacity as the total size minus the capacity of the disks the layout can
 * lose, with a fallback when that result is not positive.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.betb.core;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class FormulaCounter {

    private final long zfsTotalSize;
    private final long singleBlockDeviceSize;
    private final int possibleDisksLost;
    private final int blockDeviceAmount;

    long compute() {
        long baseFormulaResult = zfsTotalSize - (possibleDisksLost * singleBlockDeviceSize);
        // Example: total 4000, size 1000, one disk lost gives 3000; total 1500 with two lost gives
        // -500, so four devices yield (4-2)*1000 = 2000.
        return baseFormulaResult > 0 ? baseFormulaResult : (blockDeviceAmount - possibleDisksLost) * singleBlockDeviceSize;
    }

    static FormulaCounter of(long zfsTotalSize, long singleBlockDeviceSize, int possibleDisksLost, int blockDeviceAmount) {
        return FormulaCounter.builder()
                .zfsTotalSize(zfsTotalSize)
                .singleBlockDeviceSize(singleBlockDeviceSize)
                .possibleDisksLost(possibleDisksLost)
                .blockDeviceAmount(blockDeviceAmount)
                .build();
    }
}
