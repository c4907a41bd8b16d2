/*
 * Immutable layout of a backup destination: its block devices, RAID type and total zfs size in
 * bytes. It is created only through of, because the builder and the constructor are private.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.type.RaidType;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.util.Objects;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(access = AccessLevel.PRIVATE)
public class ZfsBetbMetadata {

    private final BlockDeviceList blockDeviceList;
    private final RaidType raidType;
    private final long zfsTotalSize;

    @Override
    public String toString() {
        // Uses the List's own toString, so devices appear in brackets separated by ", " and not in
        // the newline-joined form of BlockDeviceList.toString.
        return String.format("Zfs total size: %d in bytes, Block device list: %s, Raid type: %s", zfsTotalSize, blockDeviceList.getAll().toString(), raidType.name());
    }

    /**
     * The zpoolTotalSpace argument becomes the zfsTotalSize field; nulls are rejected before the
     * value is unboxed.
     */
    public static ZfsBetbMetadata of(BlockDeviceList blockDeviceList, RaidType raidType, Long zpoolTotalSpace) {
        Objects.requireNonNull(blockDeviceList, "Block devices list cannot be null");
        Objects.requireNonNull(raidType, "Raid type cannot be null");
        Objects.requireNonNull(zpoolTotalSpace, "Zfs total size cannot be null");
        return builder()
                .blockDeviceList(blockDeviceList)
                .raidType(raidType)
                .zfsTotalSize(zpoolTotalSpace)
                .build();
    }
}
