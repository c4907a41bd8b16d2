/*
 * Holds an immutable Java copy of one object entry from a NetBackup query, built only through of()
 * from a native XBSA object descriptor. of() converts each native field through NetBackupMapping:
 * C character arrays become Strings, the create time becomes an OffsetDateTime, the two-part copy
 * id and restore order become four longs, and the estimated size becomes a BigInteger. Nothing
 * here keeps a reference to the descriptor afterwards, so the query operation can reuse one
 * descriptor for every object it returns.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.operations.query;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.CopyType;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectStatus;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectType;

import java.math.BigInteger;
import java.time.OffsetDateTime;

/**
 * Object information returned by {@link NetBackupObjectQueryOperation}.
 */
public final class NetBackupObjectInfo {
    /**
     * The owner pair is decoded from the descriptor's owner structure.
     */
    private final String bsaObjectOwner;
    private final String appObjectOwner;

    /**
     * The object space and path name are decoded from the descriptor's object name structure.
     */
    private final String objectSpaceName;
    private final String objectPath;
    private final OffsetDateTime createTime;
    private final CopyType copyType;

    /**
     * The copy id is kept as its left and right parts, each passed through
     * NetBackupMapping.unsignedWord. The two parts are never combined into one number.
     */
    private final long copyIdLeft;
    private final long copyIdRight;

    /**
     * The restore order is split into left and right parts in the same way as the copy id.
     */
    private final long restoreOrderLeft;
    private final long restoreOrderRight;

    /**
     * BigInteger holds whatever magnitude NetBackupMapping.toUnsignedValue returns, without the
     * limit of a signed long.
     */
    private final BigInteger estimatedSize;
    private final String resourceType;
    private final ObjectType objectType;
    private final ObjectStatus objectStatus;
    private final String description;
    private final String objectInfo;

    /**
     * The constructor stores the values as given, with no null or range checks.
     */
    private NetBackupObjectInfo(
            String bsaObjectOwner,
            String appObjectOwner,
            String objectSpaceName,
            String objectPath,
            OffsetDateTime createTime,
            CopyType copyType,
            long copyIdLeft,
            long copyIdRight,
            long restoreOrderLeft,
            long restoreOrderRight,
            BigInteger estimatedSize,
            String resourceType,
            ObjectType objectType,
            ObjectStatus objectStatus,
            String description,
            String objectInfo
    ) {
        this.bsaObjectOwner = bsaObjectOwner;
        this.appObjectOwner = appObjectOwner;
        this.objectSpaceName = objectSpaceName;
        this.objectPath = objectPath;
        this.createTime = createTime;
        this.copyType = copyType;
        this.copyIdLeft = copyIdLeft;
        this.copyIdRight = copyIdRight;
        this.restoreOrderLeft = restoreOrderLeft;
        this.restoreOrderRight = restoreOrderRight;
        this.estimatedSize = estimatedSize;
        this.resourceType = resourceType;
        this.objectType = objectType;
        this.objectStatus = objectStatus;
        this.description = description;
        this.objectInfo = objectInfo;
    }

    public String getBsaObjectOwner() {
        return bsaObjectOwner;
    }

    public String getAppObjectOwner() {
        return appObjectOwner;
    }

    public String getObjectSpaceName() {
        return objectSpaceName;
    }

    public String getObjectPath() {
        return objectPath;
    }

    public OffsetDateTime getCreateTime() {
        return createTime;
    }

    public CopyType getCopyType() {
        return copyType;
    }

    public long getCopyIdLeft() {
        return copyIdLeft;
    }

    public long getCopyIdRight() {
        return copyIdRight;
    }

    public long getRestoreOrderLeft() {
        return restoreOrderLeft;
    }

    public long getRestoreOrderRight() {
        return restoreOrderRight;
    }

    public BigInteger getEstimatedSize() {
        return estimatedSize;
    }

    public String getResourceType() {
        return resourceType;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public ObjectStatus getObjectStatus() {
        return objectStatus;
    }

    public String getDescription() {
        return description;
    }

    public String getObjectInfo() {
        return objectInfo;
    }

    /**
     * Only the descriptor's Java-side fields are read here, so callers must call descriptor.read()
     * first. The query operation does this after each successful BSAQueryObject or
     * BSAGetNextQueryObject call. Without that step, this would copy stale values from the
     * previous object or from the freshly allocated structure.
     */
    public static NetBackupObjectInfo of(NetBackupXbsaApi.NativeObjectDescriptor descriptor) {
        // Arguments are positional and must match the constructor's order. Swapping two arguments
        // of the same type, such as copyIdLeft and restoreOrderLeft, would compile but store the
        // values in the wrong fields.
        return new NetBackupObjectInfo(
                NetBackupMapping.readCString(descriptor.objectOwner.bsaObjectOwner),
                NetBackupMapping.readCString(descriptor.objectOwner.appObjectOwner),
                NetBackupMapping.readCString(descriptor.objectName.objectSpaceName),
                NetBackupMapping.readCString(descriptor.objectName.pathName),
                NetBackupMapping.toOffsetDateTime(descriptor.createTime),
                descriptor.copyType,
                NetBackupMapping.unsignedWord(descriptor.copyId.left),
                NetBackupMapping.unsignedWord(descriptor.copyId.right),
                NetBackupMapping.unsignedWord(descriptor.restoreOrder.left),
                NetBackupMapping.unsignedWord(descriptor.restoreOrder.right),
                NetBackupMapping.toUnsignedValue(descriptor.estimatedSize),
                NetBackupMapping.readCString(descriptor.resourceType),
                descriptor.objectType,
                descriptor.objectStatus,
                NetBackupMapping.readCString(descriptor.objectDescription),
                NetBackupMapping.readCString(descriptor.objectInfo)
        );
    }
}
