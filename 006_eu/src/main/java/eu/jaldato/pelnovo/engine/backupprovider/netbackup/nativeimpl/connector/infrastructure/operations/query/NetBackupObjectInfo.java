/*
 * Immutable Java copy of one native XBSA object descriptor returned by query operations. The
 * factory of() reads each field of NetBackupXbsaApi.NativeObjectDescriptor once and converts it
 * through NetBackupMapping. C strings become String, the create time becomes OffsetDateTime, each
 * half of the copy ID and restore order becomes a long, and the estimated size becomes a
 * BigInteger. Copy type, object type and status are taken as they are. After construction the
 * object only exposes the stored values through getters.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.query;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.CopyType;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ObjectStatus;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ObjectType;

import java.math.BigInteger;
import java.time.OffsetDateTime;

/**
 * Metadata for one object returned by XBSA query operations.
 */
public final class NetBackupObjectInfo {

    private final String bsaObjectOwner;
    private final String appObjectOwner;
    private final String objectSpaceName;
    private final String objectPath;
    private final OffsetDateTime createTime;
    private final CopyType copyType;
    /**
     * The native copy ID is a two-word pair; the halves are kept as separate longs and are not
     * combined into one number.
     */
    private final long copyIdLeft;
    private final long copyIdRight;
    /**
     * Restore order is likewise a left/right pair stored as two independent longs.
     */
    private final long restoreOrderLeft;
    private final long restoreOrderRight;
    /**
     * Held as BigInteger, the type toUnsignedValue returns, so an unsigned size is not forced into
     * a signed long.
     */
    private final BigInteger estimatedSize;
    private final String resourceType;
    private final ObjectType objectType;
    private final ObjectStatus objectStatus;
    /**
     * Filled from the descriptor's objectDescription field.
     */
    private final String description;
    /**
     * Filled from the descriptor's objectInfo buffer, read as a C string like the other text
     * fields.
     */
    private final String objectInfo;

    /**
     * The descriptor and its nested objectOwner, objectName, copyId and restoreOrder structures
     * are dereferenced directly, so a null descriptor or null nested structure raises
     * NullPointerException here.
     */
    public static NetBackupObjectInfo of(NetBackupXbsaApi.NativeObjectDescriptor descriptor) {
        // Arguments must follow the private constructor's parameter order exactly: several
        // neighbours share a type (six Strings, four longs), so swapping two of them still
        // compiles and silently stores values in the wrong fields.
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
     * Stores every argument without checks of its own; of() is the only caller.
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
}
