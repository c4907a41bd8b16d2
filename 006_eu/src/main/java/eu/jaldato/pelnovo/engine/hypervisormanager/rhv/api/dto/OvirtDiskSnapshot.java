/*
 * Converts a disk snapshot, from the oVirt SDK type or a JSON response DTO, into an immutable
 * value holding its disk, parent snapshot, status, format and two sizes. On the SDK path each
 * optional part is converted only when present, and on the JSON path only when non-null; otherwise
 * it is left null, so the result may have null in any of these fields. The SDK factory keeps the
 * source object for getSdkDto, while the JSON and plain-value factories pass null for it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskFormat;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskSnapshotsResponse;

import java.util.Locale;
import java.util.Objects;

import org.ovirt.engine.sdk4.types.DiskSnapshot;

public class OvirtDiskSnapshot implements OvirtSdkBacked<DiskSnapshot> {
    private final String id;
    private final OvirtDisk disk;
    private final OvirtSnapshot snapshot;
    private final OvirtDiskStatus status;
    private final OvirtDiskFormat format;
    /**
     * Sizes are boxed Long so that an absent size is null rather than 0.
     */
    private final Long provisionedSize;
    private final Long actualSize;
    private final DiskSnapshot sdkDto;

    public static OvirtDiskSnapshot of(DiskSnapshot diskSnapshot) {
        Objects.requireNonNull(diskSnapshot, "Disk snapshot cannot be null");

        // Each nested part is converted only after its present check, so a missing element yields
        // null instead of a call into the wrapper factory.
        OvirtDisk disk = diskSnapshot.diskPresent()
                ? OvirtDisk.of(diskSnapshot.disk())
                : null;
        OvirtSnapshot snapshot = diskSnapshot.snapshotPresent()
                ? OvirtSnapshot.of(diskSnapshot.snapshot())
                : null;
        OvirtDiskStatus status = diskSnapshot.statusPresent()
                ? OvirtDiskStatus.of(diskSnapshot.status())
                : null;
        OvirtDiskFormat format = diskSnapshot.formatPresent()
                ? OvirtDiskFormat.of(diskSnapshot.format())
                : null;
        return new OvirtDiskSnapshot(
                diskSnapshot.id(),
                disk,
                snapshot,
                status,
                format,
                diskSnapshot.provisionedSizePresent() ? diskSnapshot.provisionedSizeAsLong() : null,
                diskSnapshot.actualSizePresent() ? diskSnapshot.actualSizeAsLong() : null,
                diskSnapshot);
    }

    public static OvirtDiskSnapshot of(OvirtDiskSnapshotsResponse.DiskSnapshot diskSnapshot) {
        Objects.requireNonNull(diskSnapshot, "Disk snapshot cannot be null");

        // JSON status and format arrive as strings and are upper-cased with Locale.ROOT before
        // valueOf, so 'ok' is looked up as 'OK'. The root locale keeps this mapping independent of
        // the JVM default locale, where a Turkish locale would otherwise change how 'i' is
        // upper-cased.
        OvirtDiskStatus status = diskSnapshot.getStatus() == null
                ? null
                : OvirtDiskStatus.valueOf(diskSnapshot.getStatus().toUpperCase(Locale.ROOT));
        OvirtDiskFormat format = diskSnapshot.getFormat() == null
                ? null
                : OvirtDiskFormat.valueOf(diskSnapshot.getFormat().toUpperCase(Locale.ROOT));
        // The JSON sizes are passed through as given, so a missing size stays null here too.
        return of(diskSnapshot.getId(),
                diskSnapshot.getDisk() == null
                        ? null
                        : OvirtDisk.of(diskSnapshot.getDisk()),
                diskSnapshot.getSnapshot() == null
                        ? null
                        : OvirtSnapshot.of(diskSnapshot.getSnapshot()),
                status,
                format,
                diskSnapshot.getProvisionedSize(),
                diskSnapshot.getActualSize());
    }

    /**
     * The JSON path also uses this plain-value factory. It stores no SDK object, so getSdkDto on
     * the result returns null.
     */
    public static OvirtDiskSnapshot of(String id,
                                       OvirtDisk disk,
                                       OvirtSnapshot snapshot,
                                       OvirtDiskStatus status,
                                       OvirtDiskFormat format,
                                       Long provisionedSize,
                                       Long actualSize) {
        return new OvirtDiskSnapshot(id, disk, snapshot, status, format, provisionedSize, actualSize, null);
    }

    public String getId() {
        return id;
    }

    public OvirtDisk getDisk() {
        return disk;
    }

    public OvirtSnapshot getSnapshot() {
        return snapshot;
    }

    public OvirtDiskStatus getStatus() {
        return status;
    }

    public OvirtDiskFormat getFormat() {
        return format;
    }

    public Long getProvisionedSize() {
        return provisionedSize;
    }

    public Long getActualSize() {
        return actualSize;
    }

    @Override
    public DiskSnapshot getSdkDto() {
        return sdkDto;
    }

    /**
     * The constructor is private, so every instance comes from one of the factories.
     */
    private OvirtDiskSnapshot(String id,
                              OvirtDisk disk,
                              OvirtSnapshot snapshot,
                              OvirtDiskStatus status,
                              OvirtDiskFormat format,
                              Long provisionedSize,
                              Long actualSize,
                              DiskSnapshot sdkDto) {
        this.id = id;
        this.disk = disk;
        this.snapshot = snapshot;
        this.status = status;
        this.format = format;
        this.provisionedSize = provisionedSize;
        this.actualSize = actualSize;
        this.sdkDto = sdkDto;
    }
}
