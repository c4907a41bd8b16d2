/*
 * Holds the settings for backing up one regular file as a value that cannot change after it is
 * built. The constructor is private and every field is final with a getter and no setter, so the
 * static of factories are the only way to create one. The full factory runs the argument checks
 * before it builds the object. The short factory fills in fixed values for the application owner,
 * resource type, description, object info and buffer size, then calls the full factory, so both
 * paths pass the same checks.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupValidations;

import java.nio.file.Path;

/**
 * Input data for one regular-file backup operation.
 */
public final class NetBackupFileBackupRequest {

    private final Path sourceFile;

    private final String backupId;

    private final String backupFileId;

    private final String policy;

    private final String schedule;

    private final String keyword;

    private final String bsaObjectOwner;

    private final String appObjectOwner;

    private final String resourceType;

    private final String description;

    private final String objectInfo;

    private final int bufferSize;

    /**
     * Full factory. The source file, backup id, backup file id and schedule get no check here, so
     * a null or blank value in any of them is stored unchanged.
     */
    public static NetBackupFileBackupRequest of(Path sourceFile,
                                               String backupId,
                                               String backupFileId,
                                               String policy,
                                               String schedule,
                                               String keyword,
                                               String bsaObjectOwner,
                                               String appObjectOwner,
                                               String resourceType,
                                               String description,
                                               String objectInfo,
                                               int bufferSize) {
        // The checks all run before the constructor is called. Policy, keyword, both owners and
        // resource type go through requireNotBlank. Description and objectInfo only go through
        // requireNonNull, so they may be empty. bufferSize goes through requirePositive, which is
        // the only numeric check.
        NetBackupValidations.requireNotBlank(policy, "policy");
        NetBackupValidations.requireNotBlank(keyword, "keyword");
        NetBackupValidations.requireNotBlank(bsaObjectOwner, "bsaObjectOwner");
        NetBackupValidations.requireNotBlank(appObjectOwner, "appObjectOwner");
        NetBackupValidations.requireNotBlank(resourceType, "resourceType");
        NetBackupValidations.requireNonNull(description, "description");
        NetBackupValidations.requireNonNull(objectInfo, "objectInfo");
        NetBackupValidations.requirePositive(bufferSize, "bufferSize");

        return new NetBackupFileBackupRequest(sourceFile, backupId, backupFileId, policy, schedule, keyword, bsaObjectOwner,
                appObjectOwner, resourceType, description, objectInfo, bufferSize);
    }

    /**
     * Short factory. clientName is stored as bsaObjectOwner, and the other five settings come from
     * fixed values in the call below.
     */
    public static NetBackupFileBackupRequest of(Path sourceFile,
                                               String backupId,
                                               String backupFileId,
                                               String policy,
                                               String schedule,
                                               String keyword,
                                               String clientName) {
        // Because this delegates, clientName is still checked as bsaObjectOwner. The literals are
        // all non-blank. The buffer size works out as 8 * 1024 * 1024 = 8,388,608, which is
        // positive, so only the caller's arguments can fail the checks on this path.
        return of(sourceFile, backupId, backupFileId, policy, schedule, keyword, clientName,
                "SBR Application", "File", "File backup", "File", 8 * 1024 * 1024);
    }

    public Path getSourceFile() {
        return sourceFile;
    }

    public String getBackupId() {
        return backupId;
    }

    public String getBackupFileId() {
        return backupFileId;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getBsaObjectOwner() {
        return bsaObjectOwner;
    }

    public String getAppObjectOwner() {
        return appObjectOwner;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getDescription() {
        return description;
    }

    public String getObjectInfo() {
        return objectInfo;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * It stores each argument as given, with no checks of its own, so callers must go through a
     * factory to get the validation.
     */
    private NetBackupFileBackupRequest(Path sourceFile,
                                      String backupId,
                                      String backupFileId,
                                      String policy,
                                      String schedule,
                                      String keyword,
                                      String bsaObjectOwner,
                                      String appObjectOwner,
                                      String resourceType,
                                      String description,
                                      String objectInfo,
                                      int bufferSize) {
        this.sourceFile = sourceFile;
        this.backupId = backupId;
        this.backupFileId = backupFileId;
        this.policy = policy;
        this.schedule = schedule;
        this.keyword = keyword;
        this.bsaObjectOwner = bsaObjectOwner;
        this.appObjectOwner = appObjectOwner;
        this.resourceType = resourceType;
        this.description = description;
        this.objectInfo = objectInfo;
        this.bufferSize = bufferSize;
    }
}
