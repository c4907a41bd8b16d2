package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.operations.query;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupValidations;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.CopyType;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectStatus;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectType;

/**
 * Request used by {@link NetBackupObjectQueryOperation}.
 *
 * <p>All filters are required.
 */
public final class NetBackupObjectQueryRequest {
    /**
     * After of(), the three strings are non-blank and the three enums are non-null.
     */
    private final String objectPath;
    private final String bsaObjectOwner;
    private final String appObjectOwner;
    private final CopyType copyType;
    private final ObjectType objectType;
    private final ObjectStatus objectStatus;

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
     * Prepares a new request identifying backup objects matching provided filters.
     *
     * @param objectPath    logical path of searched object, for example {@code /etc/fstab}
     * @param bsaObjectOwner BSA object owner
     * @param appObjectOwner application object owner
     * @param copyType      object copy type
     * @param objectType    object type
     * @param objectStatus  object status
     */
    public static NetBackupObjectQueryRequest of(
            String objectPath,
            String bsaObjectOwner,
            String appObjectOwner,
            CopyType copyType,
            ObjectType objectType,
            ObjectStatus objectStatus
    ) {
        // Null and blank strings are rejected because each one is written as a C string into the
        // native query filter.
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
     * Prepares a new request identifying backup objects matching provided filters filling defaults.
     *
     * @param objectPath    logical path of searched object, for example {@code /etc/fstab}
     * @param clientName    client name identifying the source client
     */
    public static NetBackupObjectQueryRequest of(
            String objectPath,
            String clientName
    ) {
        // The client name becomes the BSA object owner, so a null or blank client name fails
        // validation here. The application owner "SBR Application" and the BACKUP, FILE and ANY
        // filters are written into the native query, so changing any of them changes which objects
        // match.
        return of(
                objectPath,
                clientName,
                "SBR Application",
                CopyType.BACKUP,
                ObjectType.FILE,
                ObjectStatus.ANY
        );
    }
}
