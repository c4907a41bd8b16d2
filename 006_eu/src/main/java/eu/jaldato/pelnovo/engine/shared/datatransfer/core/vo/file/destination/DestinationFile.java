/*
 * Describes one file written to a destination: its path, name, size, format, purpose, compression,
 * encryption and backup-session details. Instances come from the builder over create, which fills
 * defaults for missing inputs, or from empty(), a placeholder with no path. Identity and equality
 * rest on the path alone. The backup time, object name, session id and last-modified time can be
 * set after construction through the update methods.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.file.File;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.EncryptionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileFormat;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FileSize;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

import java.time.OffsetDateTime;

@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Accessors(fluent = true)
public final class DestinationFile implements File {

    private final FileIdentifier identifier;
    /**
     * Only the path takes part in equals and hashCode, so two files with the same path are equal
     * even if their sizes or formats differ. Two empty files are also equal, because both paths
     * are null.
     */
    @EqualsAndHashCode.Include
    private final DestinationPath path;
    private final String absolutePath;
    private final FileName fileName;
    private final FileSize fileSize;
    private final FileFormat format;
    /**
     * These four fields are left non-final so the update methods can set them once the file
     * already exists.
     */
    private OffsetDateTime backupTime;
    private String objectName;
    private String sessionId;
    private OffsetDateTime lastModifiedTime;
    private final FilePurpose purpose;
    private final CompressionType compressionType;
    private final EncryptionType encryptionType;

    /**
     * The generated builder calls this method, so any argument left unset arrives as null, or as 0
     * for size, and gets a default below.
     */
    @Builder(buildMethodName = "build")
    public static DestinationFile create(FileIdentifier fileIdentifier,
                                         DestinationPath path,
                                         BackupFileFormat backupFileFormat,
                                         OffsetDateTime backupTime,
                                         FilePurpose purpose,
                                         CompressionType compressionType,
                                         long size,
                                         EncryptionType encryptionType,
                                         FileName fileName,
                                         String absolutePath) {

        if (fileIdentifier == null) fileIdentifier = FileIdentifier.create();
        if (backupFileFormat == null) backupFileFormat = BackupFileFormat.UNRECOGNIZED;
        if (backupTime == null) backupTime = OffsetDateTime.now();
        if (purpose == null) purpose = FilePurpose.TRANSFER;
        if (compressionType == null) compressionType = CompressionType.DISABLED;
        if (encryptionType == null) encryptionType = EncryptionType.notEncrypted();
        // The name comes from the path only when none is given, so a build with neither a path nor
        // a name throws NullPointerException here.
        if (fileName == null) fileName = path.extractFileName();

        var fileFormat = FileFormat.of(backupFileFormat);
        // Object name, session id and last-modified time always start as null and are filled later
        // by the update methods.
        return new DestinationFile(fileIdentifier, path, absolutePath, fileName, FileSize.of(size), fileFormat, backupTime, null, null, null, purpose, compressionType, encryptionType);
    }

    /**
     * A placeholder whose null path makes isEmpty() return true. Its toString() and toFile() throw
     * NullPointerException.
     */
    public static DestinationFile empty() {
        return new DestinationFile(FileIdentifier.create(), null, null, null, FileSize.of(0), FileFormat.createUnrecognized(), OffsetDateTime.now(), null, null, null, FilePurpose.TRANSFER, CompressionType.DISABLED, EncryptionType.notEncrypted());
    }

    public void plusSize(long size) {
        // Hands the amount to the held FileSize. The field is final and is not reassigned here.
        this.fileSize.plus(size);
    }

    public void updateBackupTime() {
        this.backupTime = OffsetDateTime.now();
    }

    public void updateBackupTime(OffsetDateTime backupTime) {
        this.backupTime = backupTime;
    }

    public void updateObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void updateSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void updateLastModifiedTime(OffsetDateTime lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public boolean isForMove() {
        return FilePurpose.MOVE == purpose;
    }

    public boolean isForTransfer() {
        return FilePurpose.TRANSFER == purpose;
    }

    public boolean isForCopy() {
        return FilePurpose.COPY == purpose;
    }

    public java.io.File toFile() {
        // Builds the java.io.File from the raw path string, so it needs a non-null path.
        return new java.io.File(path().rawPath());
    }

    @Override
    public String toString() {
        return path.toString();
    }

    public boolean isEmpty() {
        // The path is null for empty() and also for a builder call that gives a file name but no
        // path.
        return path == null;
    }
}
