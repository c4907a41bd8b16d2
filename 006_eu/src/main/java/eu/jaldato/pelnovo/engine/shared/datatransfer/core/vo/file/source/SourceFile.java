/*
 * Describes a file to be read as a transfer source: its path, name, purpose, size, format,
 * capabilities, CBT blocks and encryption. There are two ways to build one. The first fills
 * defaults for missing optional inputs and works out the size and format; the builder only
 * collects values and forwards them to it. The second copies the values of an existing
 * PendingFile. Lombok makes the fields final and gives them fluent getters such as path() and
 * format(), which the hand-written methods use.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.file.File;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities.SourceFileCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.EncryptionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileFormat;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FileSize;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FileSize.FileSizeProvider;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@Getter
@Accessors(fluent = true)
public final class SourceFile implements File {

    FileIdentifier identifier;
    /**
     * Path is the only field in equals and hashCode, so two SourceFiles with the same path are
     * equal even when their size, name or identifier differ.
     */
    @EqualsAndHashCode.Include
    SourcePath path;
    FileName fileName;
    FilePurpose filePurpose;
    FileSize fileSize;
    FileFormat format;
    SourceFileCapabilities capabilities;
    CbtList cbtList;
    EncryptionType encryptionType;
    boolean isExcludedDisk;

    /**
     * The path is required: it is used for the size and, when fileName is null, for the name.
     * filePurpose and backupFileFormat are passed on unchanged, without defaults.
     */
    public static SourceFile create(FileIdentifier fileIdentifier, SourcePath path, FileSizeProvider fileSizeProvider, BackupFileFormat backupFileFormat, FileName fileName, FilePurpose filePurpose, CbtList cbtList, EncryptionType encryptionType, boolean isExcluded) {
        // With no provider given, every size lookup returns 0, so the file is treated as empty
        // instead of failing.
        fileSizeProvider = fileSizeProvider == null ? x -> 0L : fileSizeProvider;
        fileIdentifier = fileIdentifier == null ? FileIdentifier.create() : fileIdentifier;
        fileName = fileName == null ? path.extractFileName() : fileName;
        // A null CBT list becomes notSupported(), so cbtList() is never null for files made here.
        cbtList = cbtList == null ? CbtList.notSupported() : cbtList;
        encryptionType = encryptionType == null ? EncryptionType.notEncrypted() : encryptionType;
        // The size is resolved once, at creation, from the path and the chosen provider.
        FileSize fileSize = FileSize.of(path, fileSizeProvider);
        FileFormat fileFormat = FileFormat.of(backupFileFormat);
        // Capabilities always start from the default set, whatever the inputs.
        return new SourceFile(fileIdentifier, path, fileName, filePurpose, fileSize, fileFormat, SourceFileCapabilities.createDefault(), cbtList, encryptionType, isExcluded);
    }

    public static SourceFile create(PendingFile pendingFile) {
        // Copies the PendingFile's values directly and skips the defaulting in the other create,
        // so any null in the PendingFile stays null. The GUID becomes a FileIdentifier.
        return new SourceFile(FileIdentifier.create(pendingFile.guid()), pendingFile.path(), pendingFile.fileName(), pendingFile.purpose(), pendingFile.fileSize(), pendingFile.format(), SourceFileCapabilities.createDefault(), pendingFile.cbtList(), pendingFile.encryptionType(), pendingFile.isExcluded());
    }

    public boolean isExcludedDisk() {
        // The answer comes from the file format, not from the isExcludedDisk field passed in at
        // creation.
        return format.isExcludedDisk();
    }

    public boolean isCbtCeph() {
        return format().isCbtCeph();
    }

    public boolean isEncrypted() {
        return encryptionType.isEncrypted();
    }

    public java.io.File toFile() {
        return new java.io.File(path.rawPath());
    }

    public String directory() {
        // Path.getParent() returns null for a path with a single name element, and calling
        // toString() on it then throws a NullPointerException.
        return path.toJavaPath()
                .getParent()
                .toString();
    }

    @Override
    public String toString() {
        // Returns only the path, so logs show the raw source path and none of the other fields.
        return path.toString();
    }

    public boolean needSqlDatabase(){
        // Whether a SQL database is needed depends only on the capabilities, which are always the
        // defaults for files made by this class.
        return this.capabilities.isDatabaseRequired();
    }

    public static SourceFileBuilder builder() {
        return new SourceFileBuilder();
    }

    /**
     * All fields start as null or false. build() passes them to create, which fills the defaults
     * for the optional values that were not set.
     */
    @ToString
    public static class SourceFileBuilder {
        private FileIdentifier fileIdentifier;
        private SourcePath path;
        private FileSizeProvider fileSizeProvider;
        private BackupFileFormat backupFileFormat;
        private FileName fileName;
        private FilePurpose filePurpose;
        private CbtList cbtList;
        private EncryptionType encryptionType;
        private boolean isExcluded;

        SourceFileBuilder() {
        }

        public SourceFileBuilder fileIdentifier(FileIdentifier fileIdentifier) {
            this.fileIdentifier = fileIdentifier;
            return this;
        }

        public SourceFileBuilder path(SourcePath path) {
            this.path = path;
            return this;
        }

        public SourceFileBuilder fileSizeProvider(FileSizeProvider fileSizeProvider) {
            this.fileSizeProvider = fileSizeProvider;
            return this;
        }

        public SourceFileBuilder backupFileFormat(BackupFileFormat backupFileFormat) {
            this.backupFileFormat = backupFileFormat;
            return this;
        }

        public SourceFileBuilder fileName(FileName fileName) {
            this.fileName = fileName;
            return this;
        }

        public SourceFileBuilder filePurpose(FilePurpose filePurpose) {
            this.filePurpose = filePurpose;
            return this;
        }

        public SourceFileBuilder cbtList(CbtList cbtList) {
            this.cbtList = cbtList;
            return this;
        }

        public SourceFileBuilder encryptionType(EncryptionType encryptionType) {
            this.encryptionType = encryptionType;
            return this;
        }

        public SourceFileBuilder isExcluded(boolean isExcluded) {
            this.isExcluded = isExcluded;
            return this;
        }

        public SourceFile build() {
            // Any validation or defaulting happens in create, not in the setters above.
            return SourceFile.create(this.fileIdentifier, this.path, this.fileSizeProvider, this.backupFileFormat, this.fileName, this.filePurpose, this.cbtList, this.encryptionType, this.isExcluded);
        }
    }
}
