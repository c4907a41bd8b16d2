package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskBackup;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskContentType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskFormat;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskStorageType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskResponse;

import java.util.List;
import java.util.Objects;

import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.StorageDomain;

/**
 * Immutable disk view. A value the source did not carry is null (sparse is then false). sdkDto is
 * set only when built from an SDK Disk.
 */
public class OvirtDisk implements OvirtSdkBacked<Disk> {

    private final String id;
    private final String name;
    private final String alias;
    private final String imageId;
    private final boolean sparse;
    private final Long provisionedSize;
    private final Long actualSize;
    private final OvirtDiskFormat format;
    private final OvirtDiskBackup backup;
    private final OvirtDiskContentType contentType;
    private final OvirtDiskStorageType storageType;
    private final OvirtDiskStatus status;
    private final List<OvirtStorageDomain> storageDomains;
    private final Disk sdkDto;

    public static OvirtDisk of(Disk disk) {
        Objects.requireNonNull(disk, "Disk cannot be null");
        return new OvirtDisk(disk.id(), disk.name(),
                disk.aliasPresent() ? disk.alias() : null,
                disk.imageIdPresent() ? disk.imageId() : null,
                disk.sparsePresent() && disk.sparse(),
                disk.provisionedSizePresent() ? disk.provisionedSizeAsLong() : null,
                disk.actualSizePresent() ? disk.actualSizeAsLong() : null,
                disk.formatPresent() ? OvirtDiskFormat.of(disk.format()) : null,
                disk.backupPresent() ? OvirtDiskBackup.of(disk.backup()) : null,
                disk.contentTypePresent() ? OvirtDiskContentType.of(disk.contentType()) : null,
                disk.storageTypePresent() ? OvirtDiskStorageType.of(disk.storageType()) : null,
                disk.statusPresent() ? OvirtDiskStatus.of(disk.status()) : null,
                sdkStorageDomains(disk),
                disk);
    }

    /**
     * Builds from the JSON response; enum values are matched by name ignoring case.
     */
    public static OvirtDisk of(OvirtDiskResponse disk) {
        Objects.requireNonNull(disk, "Disk cannot be null");
        return new OvirtDisk(disk.getId(), disk.getName(), disk.getAlias(), disk.getImageId(),
                Boolean.TRUE.equals(disk.getSparse()),
                disk.getProvisionedSize(),
                disk.getActualSize(),
                disk.getFormat() == null ? null : OvirtDiskFormat.fromValue(disk.getFormat()),
                disk.getBackup() == null ? null : OvirtDiskBackup.fromValue(disk.getBackup()),
                disk.getContentType() == null ? null : OvirtDiskContentType.fromValue(disk.getContentType()),
                disk.getStorageType() == null ? null : OvirtDiskStorageType.fromValue(disk.getStorageType()),
                disk.getStatus() == null ? null : OvirtDiskStatus.fromValue(disk.getStatus()),
                disk.getStorageDomains() == null || disk.getStorageDomains().getStorageDomains() == null
                        ? List.of()
                        : disk.getStorageDomains().getStorageDomains().stream().map(OvirtStorageDomain::of).toList(),
                null);
    }

    /**
     * The SDK's storage domain links; an absent relation gives an empty list.
     */
    private static List<OvirtStorageDomain> sdkStorageDomains(Disk disk) {
        if (!disk.storageDomainsPresent()) {
            return List.of();
        }
        List<StorageDomain> sdkDomains = disk.storageDomains();
        return OvirtLinkedList.ofSdk(sdkDomains.stream().map(OvirtStorageDomain::of).toList(), sdkDomains);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getImageId() {
        return imageId;
    }

    public boolean isSparse() {
        return sparse;
    }

    public Long getProvisionedSize() {
        return provisionedSize;
    }

    public Long getActualSize() {
        return actualSize;
    }

    public OvirtDiskFormat getFormat() {
        return format;
    }

    public OvirtDiskBackup getBackup() {
        return backup;
    }

    public OvirtDiskContentType getContentType() {
        return contentType;
    }

    public OvirtDiskStorageType getStorageType() {
        return storageType;
    }

    public OvirtDiskStatus getStatus() {
        return status;
    }

    /**
     * The storage domains the disk is on, never null.
     */
    public List<OvirtStorageDomain> getStorageDomains() {
        return storageDomains;
    }

    @Override
    public Disk getSdkDto() {
        return sdkDto;
    }

    private OvirtDisk(String id, String name, String alias, String imageId, boolean sparse, Long provisionedSize,
                      Long actualSize, OvirtDiskFormat format, OvirtDiskBackup backup, OvirtDiskContentType contentType,
                      OvirtDiskStorageType storageType, OvirtDiskStatus status, List<OvirtStorageDomain> storageDomains, Disk sdkDto) {
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.imageId = imageId;
        this.sparse = sparse;
        this.provisionedSize = provisionedSize;
        this.actualSize = actualSize;
        this.format = format;
        this.backup = backup;
        this.contentType = contentType;
        this.storageType = storageType;
        this.status = status;
        this.storageDomains = storageDomains;
        this.sdkDto = sdkDto;
    }
}
