/*
 * Immutable set of filter criteria for an XBSA object query: object path, BSA and application
 * owners, copy type, object type and object status. The six-argument of() validates each field
 * before building. The two-argument of() fills in defaults for everything except the path and the
 * BSA owner, then delegates to the six-argument form so the same checks apply.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.query;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupValidations;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.CopyType;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ObjectStatus;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ObjectType;

public final class NetBackupObjectQueryRequest {

    private final String objectPath;
    private final String bsaObjectOwner;
    private final String appObjectOwner;
    private final CopyType copyType;
    private final ObjectType objectType;
    private final ObjectStatus objectStatus;

    public static NetBackupObjectQueryRequest of(
            String objectPath,
            String bsaObjectOwner,
            String appObjectOwner,
            CopyType copyType,
            ObjectType objectType,
            ObjectStatus objectStatus
    ) {
        // The three strings go through requireNotBlank, while the three enums go only through
        // requireNonNull, since an enum value has no blank form.
        NetBackupValidations.requireNotBlank(objectPath, "objectPath");
        NetBackupValidations.requireNotBlank(bsaObjectOwner, "bsaObjectOwner");
        NetBackupValidations.requireNotBlank(appObjectOwner, "appObjectOwner");
        NetBackupValidations.requireNonNull(copyType, "copyType");
        NetBackupValidations.requireNonNull(objectType, "objectType");
        NetBackupValidations.requireNonNull(objectStatus, "objectStatus");
        return new NetBackupObjectQueryRequest(
                objectPath,
                bsaObjectOwner,
                appObjectOwner,
                copyType,
                objectType,
                objectStatus
        );
    }

    /**
     * Convenience form: the client name becomes the BSA owner, the application owner is fixed to
     * "SBR Application", and the query asks for BACKUP copies of FILE objects with ANY status.
     * Because it delegates, a client name taken from NetBackupReadConfigResult, which is null when
     * bp.conf lacks CLIENT_NAME, is passed to the same requireNotBlank check as a direct call.
     */
    public static NetBackupObjectQueryRequest of(String objectPath, String clientName) {
        return of(objectPath, clientName, "SBR Application", CopyType.BACKUP, ObjectType.FILE, ObjectStatus.ANY);
    }

    public String getObjectPath() {
        return objectPath;
    }

    public String getBsaObjectOwner() {
        return bsaObjectOwner;
    }

    public String getAppObjectOwner() {
        return appObjectOwner;
    }

    public CopyType getCopyType() {
        return copyType;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public ObjectStatus getObjectStatus() {
        return objectStatus;
    }

    /**
     * Private and unchecked; instances are created only through the validating of().
     */
    private NetBackupObjectQueryRequest(
            String objectPath,
            String bsaObjectOwner,
            String appObjectOwner,
            CopyType copyType,
            ObjectType objectType,
            ObjectStatus objectStatus
    ) {
        this.objectPath = objectPath;
        this.bsaObjectOwner = bsaObjectOwner;
        this.appObjectOwner = appObjectOwner;
        this.copyType = copyType;
        this.objectType = objectType;
        this.objectStatus = objectStatus;
    }
}
