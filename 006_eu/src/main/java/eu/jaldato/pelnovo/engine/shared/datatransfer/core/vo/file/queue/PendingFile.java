/*
 * Describes one file queued for a data transfer as an immutable value: its guid, size, format, the
 * ReaderHolder used to read it, its FilePurpose, its CbtList of changed blocks, encryption, name,
 * PendingFileType and optional VM disk id. Named factories cover VM disks, incremental and CBT
 * images, database files and backup files kept in the various stores. Each factory fills a
 * PendingFileBuilder, whose rawBuild or build funnels into one of the two create methods. Those
 * methods fill a missing guid with a random UUID and a missing purpose with TRANSFER, then attach
 * a SourceFile made from the finished instance. withPath yields a copy bound to a target path, and
 * identity rests on the guid alone.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.cbt.GenericCbtReader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.file.CbtBlock;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.EncryptionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileFormat;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.CbtList;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FileSize;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.ReaderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;
import org.apache.commons.lang3.StringUtils;

/**
 * Equality and hash code use only guid, so two instances with the same guid count as one file in
 * sets and maps even when size, path or reader differ; copies made by withPath therefore equal
 * their originals. Getters are fluent, so callers read fields as guid(), fileSize(), format() and
 * so on.
 */
@EqualsAndHashCode(of = "guid")
@Getter
@Accessors(fluent = true)
public final class PendingFile {
    /**
     * Never null or empty after create, which replaces either with a random UUID; withPath copies
     * it unchanged.
     */
    private final String guid;
    private final FileSize fileSize;
    private final FileFormat format;
    private final ReaderHolder readerHolder;
    /**
     * Never null after create, which defaults it to FilePurpose.TRANSFER; factories that set no
     * purpose, such as the per-store ones further down, therefore end up as TRANSFER.
     */
    private final FilePurpose purpose;
    /**
     * May be null, as sqlDb and cbtIncrementalDatabase leave it null; read it through
     * isCbtSupported, which tolerates null.
     */
    private final CbtList cbtList;

    private final EncryptionType encryptionType;
    private final FileName fileName;
    /**
     * Null unless the builder's type is called; among the named factories only the per-store ones
     * and export set it.
     */
    private final PendingFileType type;
    /**
     * Assigned after the constructor because SourceFile.create takes the finished instance; within
     * this class only the create methods and withPath assign it, each before returning.
     */
    private SourceFile sourceFile;
    /**
     * Null for everything built through create; only withPath sets it.
     */
    private SourcePath path;
    private boolean isExcluded;
    /**
     * Among the named factories, only sqlDb, cbtIncrementalDatabase and the generic CBT factories
     * set it; it is null elsewhere.
     */
    private String vmDiskExternalId;


    /**
     * Takes already wrapped FileSize and FileFormat values; this is the path
     * PendingFileBuilder.build takes. Example: create(null, ..., purpose null, ...) returns a file
     * with a fresh UUID guid and purpose TRANSFER.
     */
    public static PendingFile create(String guid, FileSize fileSize, FileFormat format, ReaderHolder readerHolder, FilePurpose purpose, CbtList cbtList, boolean isExcluded, EncryptionType encryptionType, FileName fileName, PendingFileType type, String vmDiskExternalId) {
        // An empty string counts as missing, but a non-empty blank guid such as a single space is
        // kept as given.
        if (guid == null || guid.isEmpty()) {
            guid = UUID.randomUUID().toString();
        }

        if (purpose == null) {
            purpose = FilePurpose.TRANSFER;
        }

        // sourceFile and path start as null; sourceFile is filled on the next line because
        // SourceFile.create needs the constructed instance.
        var pendingFile = new PendingFile(guid, fileSize, format, readerHolder, purpose, cbtList, encryptionType, fileName, type, null, null, isExcluded, vmDiskExternalId);
        pendingFile.sourceFile = SourceFile.create(pendingFile);
        return pendingFile;
    }

    /**
     * Same defaults as the other create, but wraps a raw byte count and a BackupFileFormat through
     * FileSize.of and FileFormat.of; this is the path rawBuild and every named factory take, and a
     * factory that never calls size passes 0.
     */
    public static PendingFile create(String guid, long size, BackupFileFormat fileFormat, ReaderHolder readerHolder, FilePurpose purpose, CbtList cbtList, boolean isExcluded, EncryptionType encryptionType, FileName fileName, PendingFileType type, String vmDiskExternalId) {
        if (guid == null || guid.isEmpty()) {
            guid = UUID.randomUUID().toString();
        }

        if (purpose == null) {
            purpose = FilePurpose.TRANSFER;
        }

        var pendingFile = new PendingFile(guid, FileSize.of(size), FileFormat.of(fileFormat), readerHolder, purpose, cbtList, encryptionType, fileName, type, null, null, isExcluded, vmDiskExternalId);
        pendingFile.sourceFile = SourceFile.create(pendingFile);
        return pendingFile;
    }

    /**
     * Database file for a VM disk: no id, so each call gets a new random guid; no cbtList, so
     * isCbtSupported returns false; size 0 and a native reader. Only the disk's uuid is read from
     * vmDisk.
     */
    public static PendingFile sqlDb(BackupFile dbFile, VirtualMachineDisk vmDisk) {
        return PendingFile.rawBuilder()
                .fileFormat(BackupFileFormat.CBT_DATABASE)
                .readerHolder(ReaderHolder.createNative())
                .isExcluded(false)
                .fileName(FileName.of(dbFile.getPath()))
                .size(0)
                .vmDiskExternalId(vmDisk.getUuid())
                .purpose(FilePurpose.TRANSFER)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Returns a new instance with every field copied and path set from targetPath, leaving the
     * original untouched. The sourceFile handed to the constructor is replaced at once by one
     * built from the copy, which carries the new path. Because guid is copied, the copy equals the
     * original.
     */
    public PendingFile withPath(String targetPath) {
        var pendingFile = new PendingFile(guid, fileSize, format, readerHolder, purpose, cbtList, encryptionType, fileName, type, sourceFile, SourcePath.create(targetPath), isExcluded, vmDiskExternalId);
        pendingFile.sourceFile = SourceFile.create(pendingFile);
        return pendingFile;
    }

    /**
     * Uses the disk uuid as both guid and file name, so two calls for the same disk give equal
     * pending files.
     */
    public static PendingFile fromDisk(VirtualMachineDisk virtualMachineDisk) {
        // An excluded disk becomes a zero-size EXCLUDED_DISK entry with purpose EXCLUDED instead
        // of a RAW image sized from the disk.
        if (virtualMachineDisk.isExcludedFromBackup()) {
            return excludedDisk(virtualMachineDisk.getUuid(), virtualMachineDisk.getUuid());
        }

        // Otherwise a full RAW image of the disk's size, built as rawDisk describes.
        return rawDisk(virtualMachineDisk.getUuid(), virtualMachineDisk.getUuid(), virtualMachineDisk.getSize());
    }

    /**
     * Unlike fromDisk, ignores the disk's exclusion flag and yields a RAW_INC image read block by
     * block through a file channel, with CBT unsupported.
     */
    public static PendingFile fromDiskToRawIncremental(VirtualMachineDisk virtualMachineDisk) {
        return rawIncrementalDisk(virtualMachineDisk.getUuid(), virtualMachineDisk.getUuid(), virtualMachineDisk.getSize());
    }

    /**
     * Copy of an existing backup file that keeps its guid, size, format and path; purpose COPY,
     * native reader, no CBT, and encryption forced to none regardless of what the BackupFile
     * records.
     */
    public static PendingFile fastCopy(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileFormat(backupFile.getFormat())
                .fileName(FileName.of(backupFile.getPath()))
                .cbtList(CbtList.notSupported())
                .readerHolder(ReaderHolder.createNative())
                .purpose(FilePurpose.COPY)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Builds the same values as fastCopy except that purpose is MOVE.
     */
    public static PendingFile moveFile(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileFormat(backupFile.getFormat())
                .fileName(FileName.of(backupFile.getPath()))
                .cbtList(CbtList.notSupported())
                .readerHolder(ReaderHolder.createNative())
                .purpose(FilePurpose.MOVE)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * No guid is given, so each call gets a distinct random guid and two excluded entries with the
     * same name are unequal, unlike those from the two-argument overload.
     */
    public static PendingFile excludedDisk(String fileName) {
        return PendingFile.rawBuilder()
                .fileFormat(BackupFileFormat.EXCLUDED_DISK)
                .readerHolder(ReaderHolder.createNative())
                .fileName(FileName.of(fileName))
                .cbtList(CbtList.notSupported())
                .purpose(FilePurpose.EXCLUDED)
                .isExcluded(true)
                .size(0)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Incremental image whose changed blocks come from CephDiff entries through
     * CbtList.fromCephDiff; read block by block through a new file channel, with purpose TRANSFER.
     */
    public static PendingFile rawInc(String fileName, List<CephDiff> diffs) {
        return PendingFile.rawBuilder()
                .fileFormat(BackupFileFormat.RAW_INC)
                .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                .isExcluded(false)
                .fileName(FileName.of(fileName))
                .cbtList(CbtList.fromCephDiff(diffs))
                .purpose(FilePurpose.TRANSFER)
                .size(0)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Overload for blocks already given as CbtBlock, read through the caller's reader; the list
     * comes from CbtList.supported and, unlike the CephDiff overload, the purpose is FULL_CBT.
     */
    public static PendingFile rawInc(String fileName, List<CbtBlock> diffs, Reader reader) {
        return PendingFile.rawBuilder()
                .fileFormat(BackupFileFormat.RAW_INC)
                .readerHolder(ReaderHolder.createByBlock(reader))
                .isExcluded(false)
                .fileName(FileName.of(fileName))
                .cbtList(CbtList.supported(diffs))
                .purpose(FilePurpose.FULL_CBT)
                .size(0)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Shares the CephDiff conversion with the first rawInc but differs in format (CBT_CEPH),
     * reader (native) and purpose (FULL_CBT).
     */
    public static PendingFile cbtCephInc(String fileName, List<CephDiff> diffs) {
        return PendingFile.rawBuilder()
                .fileFormat(BackupFileFormat.CBT_CEPH)
                .readerHolder(ReaderHolder.createNative())
                .isExcluded(false)
                .cbtList(CbtList.fromCephDiff(diffs))
                .fileName(FileName.of(fileName))
                .size(0)
                .purpose(FilePurpose.FULL_CBT)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Incremental database file for a VM disk; cbtList is explicitly null, so isCbtSupported is
     * false, and with no id each call gets a new random guid.
     */
    public static PendingFile cbtIncrementalDatabase(String filePath, VirtualMachineDisk vmDisk) {
        return PendingFile.rawBuilder()
                .fileFormat(BackupFileFormat.CBT_DATABASE_INC)
                .readerHolder(ReaderHolder.createNative())
                .isExcluded(false)
                .cbtList(null)
                .fileName(FileName.of(filePath))
                .vmDiskExternalId(vmDisk.getUuid())
                .size(0)
                .purpose(FilePurpose.INC_CBT)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Entry point for the generic CBT factories, used as genericCbt().full() or genericCbt().inc()
     * followed by database or disk; each call returns a new factory holding no state.
     */
    public static GenericCbtPendingFileFactory genericCbt() {
        return new GenericCbtPendingFileFactory();
    }

    /**
     * Same values as the one-argument overload plus a caller-fixed guid, so repeated calls with
     * the same guid give equal entries.
     */
    public static PendingFile excludedDisk(String guid, String fileName) {
        return PendingFile.rawBuilder()
                .id(guid)
                .fileFormat(BackupFileFormat.EXCLUDED_DISK)
                .readerHolder(ReaderHolder.createNative())
                .fileName(FileName.of(fileName))
                .cbtList(CbtList.notSupported())
                .purpose(FilePurpose.EXCLUDED)
                .isExcluded(true)
                .size(0)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Full RAW disk image of the given byte size, read block by block through a new file channel
     * from ReaderFactory, with purpose TRANSFER and CBT unsupported.
     */
    public static PendingFile rawDisk(String guid, String fileName, long size) {
        return PendingFile.rawBuilder()
                .id(guid)
                .fileFormat(BackupFileFormat.RAW)
                .cbtList(CbtList.notSupported())
                .fileName(FileName.of(fileName))
                .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                .isExcluded(false)
                .purpose(FilePurpose.TRANSFER)
                .size(size)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Same as rawDisk except that the format is RAW_INC; no change-block list is attached.
     */
    public static PendingFile rawIncrementalDisk(String guid, String fileName, long size) {
        return PendingFile.rawBuilder()
                .id(guid)
                .fileFormat(BackupFileFormat.RAW_INC)
                .cbtList(CbtList.notSupported())
                .fileName(FileName.of(fileName))
                .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                .isExcluded(false)
                .purpose(FilePurpose.TRANSFER)
                .size(size)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Equivalent to rawDisk(vmDisk.getUuid(), vmDisk.getUuid(), vmDisk.getSize()); the disk's
     * exclusion flag is not checked.
     */
    public static PendingFile forCbt(VirtualMachineDisk vmDisk) {
        return PendingFile.rawBuilder()
                .id(vmDisk.getUuid())
                .fileFormat(BackupFileFormat.RAW)
                .cbtList(CbtList.notSupported())
                .fileName(FileName.of(vmDisk.getUuid()))
                .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                .isExcluded(false)
                .purpose(FilePurpose.TRANSFER)
                .size(vmDisk.getSize())
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * The per-store factories from here to avamar share one shape: guid, size, path and format
     * come from the BackupFile, CBT is unsupported and no purpose is set, so create turns it into
     * TRANSFER. They differ in PendingFileType, in whether the reader is native or a block-wise
     * file channel, and in whether encryption comes from the BackupFile or is forced to none. Here
     * the reader is native and encryption comes from the file.
     */
    static PendingFile swift(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileName(FileName.of(backupFile.getPath()))
                .fileFormat(backupFile.getFormat())
                .cbtList(CbtList.notSupported())
                .type(PendingFileType.SWIFT)
                .readerHolder(ReaderHolder.createNative())
                .encryptionType(EncryptionType.of(backupFile.getEncryption()))
                .rawBuild();
    }

    /**
     * The only store factory that passes the BackupDestination to getEncryption, so the encryption
     * looked up depends on the destination given.
     */
    static PendingFile s3(BackupFile backupFile, BackupDestination backupDestination) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileName(FileName.of(backupFile.getPath()))
                .fileFormat(backupFile.getFormat())
                .cbtList(CbtList.notSupported())
                .type(PendingFileType.S3)
                .readerHolder(ReaderHolder.createNative())
                .encryptionType(EncryptionType.of(backupFile.getEncryption(backupDestination)))
                .rawBuild();
    }

    /**
     * Block-wise file channel reader; encryption is forced to none rather than read from the
     * BackupFile.
     */
    static PendingFile tsm(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileName(FileName.of(backupFile.getPath()))
                .fileFormat(backupFile.getFormat())
                .cbtList(CbtList.notSupported())
                .type(PendingFileType.TSM)
                .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Uses the full path as guid instead of the BackupFile guid, so two exports of the same path
     * compare equal. The file name keeps only the last path element as parsed by the registry's
     * file system; with slash separators, a/b/disk.raw becomes disk.raw.
     */
    public static PendingFile export(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getPath())
                .size(backupFile.getSize())
                .fileName(FileName.of(Registry.fileSystem().getPath(backupFile.getPath()).getFileName().toString()))
                .fileFormat(backupFile.getFormat())
                .cbtList(CbtList.notSupported())
                .type(PendingFileType.FS)
                .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                .encryptionType(EncryptionType.of(backupFile.getEncryption()))
                .rawBuild();
    }

    /**
     * Same as export except that the guid comes from the BackupFile and the file name keeps the
     * whole path.
     */
    static PendingFile fs(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileName(FileName.of(backupFile.getPath()))
                .fileFormat(backupFile.getFormat())
                .cbtList(CbtList.notSupported())
                .type(PendingFileType.FS)
                .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                .encryptionType(EncryptionType.of(backupFile.getEncryption()))
                .rawBuild();
    }

    /**
     * Native reader, with encryption taken from the BackupFile.
     */
    static PendingFile dataprotector(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileName(FileName.of(backupFile.getPath()))
                .fileFormat(backupFile.getFormat())
                .cbtList(CbtList.notSupported())
                .type(PendingFileType.DATA_PROTECTOR)
                .readerHolder(ReaderHolder.createNative())
                .encryptionType(EncryptionType.of(backupFile.getEncryption()))
                .rawBuild();
    }

    /**
     * Block-wise file channel reader; encryption forced to none.
     */
    static PendingFile ddBoost(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileFormat(backupFile.getFormat())
                .fileName(FileName.of(backupFile.getPath()))
                .cbtList(CbtList.notSupported())
                .type(PendingFileType.DDBOOST)
                .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Block-wise file channel reader, with encryption taken from the BackupFile.
     */
    static PendingFile azure(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileName(FileName.of(backupFile.getPath()))
                .fileFormat(backupFile.getFormat())
                .type(PendingFileType.AZURE)
                .cbtList(CbtList.notSupported())
                .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                .encryptionType(EncryptionType.of(backupFile.getEncryption()))
                .rawBuild();
    }

    /**
     * Native reader; encryption forced to none.
     */
    static PendingFile networker(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileName(FileName.of(backupFile.getPath()))
                .fileFormat(backupFile.getFormat())
                .cbtList(CbtList.notSupported())
                .readerHolder(ReaderHolder.createNative())
                .encryptionType(EncryptionType.notEncrypted())
                .type(PendingFileType.NETWORKER)
                .rawBuild();
    }

    /**
     * Same values as networker apart from the type: native reader, encryption forced to none.
     */
    static PendingFile netbackup(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileName(FileName.of(backupFile.getPath()))
                .fileFormat(backupFile.getFormat())
                .cbtList(CbtList.notSupported())
                .readerHolder(ReaderHolder.createNative())
                .type(PendingFileType.NETBACKUP)
                .encryptionType(EncryptionType.notEncrypted())
                .rawBuild();
    }

    /**
     * Block-wise file channel reader with encryption from the BackupFile, like azure but with a
     * different type.
     */
    static PendingFile gcs(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileName(FileName.of(backupFile.getPath()))
                .fileFormat(backupFile.getFormat())
                .type(PendingFileType.GCS)
                .cbtList(CbtList.notSupported())
                .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                .encryptionType(EncryptionType.of(backupFile.getEncryption()))
                .rawBuild();
    }

    /**
     * Public, unlike most store factories; native reader with encryption taken from the
     * BackupFile.
     */
    public static PendingFile tape(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileName(FileName.of(backupFile.getPath()))
                .fileFormat(backupFile.getFormat())
                .cbtList(CbtList.notSupported())
                .type(PendingFileType.TAPE)
                .readerHolder(ReaderHolder.createNative())
                .encryptionType(EncryptionType.of(backupFile.getEncryption()))
                .rawBuild();
    }

    /**
     * Same values as tape apart from the type: native reader, encryption from the BackupFile.
     */
    static PendingFile avamar(BackupFile backupFile) {
        return PendingFile.rawBuilder()
                .isExcluded(false)
                .id(backupFile.getGuid())
                .size(backupFile.getSize())
                .fileName(FileName.of(backupFile.getPath()))
                .fileFormat(backupFile.getFormat())
                .cbtList(CbtList.notSupported())
                .type(PendingFileType.AVAMAR)
                .readerHolder(ReaderHolder.createNative())
                .encryptionType(EncryptionType.of(backupFile.getEncryption()))
                .rawBuild();
    }

    /**
     * Returns the same object as the sourceFile() getter: the SourceFile built from this instance
     * in create or withPath.
     */
    public SourceFile toSourceFile() {
        return this.sourceFile;
    }

    /**
     * False when no list was attached, as with sqlDb and cbtIncrementalDatabase where it is null;
     * otherwise the answer is whatever the list itself reports.
     */
    public boolean isCbtSupported() {
        return cbtList != null && cbtList.isSupported();
    }

    /**
     * Holds no state; it only chooses between the full and the incremental generic CBT factories.
     */
    public static final class GenericCbtPendingFileFactory {

        public GenericCbtFullPendingFileFactory full() {
            return new GenericCbtFullPendingFileFactory();
        }

        public GenericCbtIncPendingFileFactory inc() {
            return new GenericCbtIncPendingFileFactory();
        }
    }

    /**
     * Full generic CBT entries: database files as CBT_DATABASE and disks as RAW, both with purpose
     * FULL_CBT and with inputs checked before building.
     */
    public static final class GenericCbtFullPendingFileFactory {

        /**
         * Guid is the disk id plus "-database"; disk id d1 gives d1-database, which differs from
         * the guid d1 of the disk entry for the same id. validateDatabase throws
         * IllegalArgumentException for a blank name or id before anything is built, and the reader
         * is a new file channel read by block.
         */
        public PendingFile database(String databaseFileName, String vmDiskExternalId) {
            validateDatabase(databaseFileName, vmDiskExternalId);
            return PendingFile.rawBuilder()
                    .id(vmDiskExternalId + "-database")
                    .fileFormat(BackupFileFormat.CBT_DATABASE)
                    .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                    .isExcluded(false)
                    .cbtList(CbtList.notSupported())
                    .fileName(FileName.of(databaseFileName))
                    .vmDiskExternalId(vmDiskExternalId)
                    .size(0)
                    .purpose(FilePurpose.FULL_CBT)
                    .encryptionType(EncryptionType.notEncrypted())
                    .rawBuild();
        }

        /**
         * Guid equals the disk id, and the caller's GenericCbtReader becomes the block reader;
         * validateDisk rejects a null reader or a blank id or name before anything is built.
         */
        public PendingFile disk(String vmDiskExternalId, String diskFileName, long size, GenericCbtReader genericCbtReader) {
            validateDisk(genericCbtReader, vmDiskExternalId, diskFileName);
            return PendingFile.rawBuilder()
                    .id(vmDiskExternalId)
                    .fileFormat(BackupFileFormat.RAW)
                    .cbtList(CbtList.notSupported())
                    .fileName(FileName.of(diskFileName))
                    .readerHolder(ReaderHolder.createByBlock(genericCbtReader))
                    .isExcluded(false)
                    .purpose(FilePurpose.FULL_CBT)
                    .size(size)
                    .vmDiskExternalId(vmDiskExternalId)
                    .encryptionType(EncryptionType.notEncrypted())
                    .rawBuild();
        }
    }

    /**
     * Incremental counterpart with the same guids, readers and checks as the full factory, but
     * with formats CBT_DATABASE_INC and RAW_INC and purpose INC_CBT; since the guids match, a full
     * and an incremental entry for the same disk are equal.
     */
    public static final class GenericCbtIncPendingFileFactory {

        public PendingFile database(String databaseFileName, String vmDiskExternalId) {
            validateDatabase(databaseFileName, vmDiskExternalId);
            return PendingFile.rawBuilder()
                    .id(vmDiskExternalId + "-database")
                    .fileFormat(BackupFileFormat.CBT_DATABASE_INC)
                    .readerHolder(ReaderHolder.createByBlock(ReaderFactory.createFileChannel()))
                    .isExcluded(false)
                    .cbtList(CbtList.notSupported())
                    .fileName(FileName.of(databaseFileName))
                    .vmDiskExternalId(vmDiskExternalId)
                    .size(0)
                    .purpose(FilePurpose.INC_CBT)
                    .encryptionType(EncryptionType.notEncrypted())
                    .rawBuild();
        }

        public PendingFile disk(String vmDiskExternalId, String diskFileName, long size, GenericCbtReader genericCbtReader) {
            validateDisk(genericCbtReader, vmDiskExternalId, diskFileName);
            return PendingFile.rawBuilder()
                    .id(vmDiskExternalId)
                    .fileFormat(BackupFileFormat.RAW_INC)
                    .cbtList(CbtList.notSupported())
                    .fileName(FileName.of(diskFileName))
                    .readerHolder(ReaderHolder.createByBlock(genericCbtReader))
                    .isExcluded(false)
                    .purpose(FilePurpose.INC_CBT)
                    .size(size)
                    .vmDiskExternalId(vmDiskExternalId)
                    .encryptionType(EncryptionType.notEncrypted())
                    .rawBuild();
        }
    }

    /**
     * Checks the name before the id, so when both are blank the message names the database file;
     * blank means null, empty or whitespace only, as StringUtils.isBlank defines it.
     */
    private static void validateDatabase(String databaseFileName, String vmDiskExternalId) {
        if (StringUtils.isBlank(databaseFileName)) {
            throw new IllegalArgumentException("Database file name cannot be blank.");
        }
        if (StringUtils.isBlank(vmDiskExternalId)) {
            throw new IllegalArgumentException("VM disk external id cannot be blank.");
        }
    }

    /**
     * Checks run in the order reader, id, name, and the first failure is the one thrown.
     */
    private static void validateDisk(GenericCbtReader genericCbtReader, String vmDiskExternalId, String diskFileName) {
        if (genericCbtReader == null) {
            throw new IllegalArgumentException("GenericCbtReader cannot be null.");
        }
        if (StringUtils.isBlank(vmDiskExternalId)) {
            throw new IllegalArgumentException("VM disk external id cannot be blank.");
        }
        if (StringUtils.isBlank(diskFileName)) {
            throw new IllegalArgumentException("Disk file name cannot be blank.");
        }
    }

    /**
     * builder() and rawBuilder() return the same fresh builder type; what differs is the finishing
     * call, since build reads fileSize and format while rawBuild reads size and fileFormat, each
     * ignoring the other pair.
     */
    public static PendingFileBuilder builder() {
        return new PendingFileBuilder();
    }

    /**
     * Used by every named factory, all of which finish with rawBuild.
     */
    public static PendingFileBuilder rawBuilder() {
        return new PendingFileBuilder();
    }

    /**
     * Private, so every instance comes from create or withPath; fields are stored as given, with
     * no defaults or checks here.
     */
    private PendingFile(String guid, FileSize fileSize, FileFormat format, ReaderHolder readerHolder, FilePurpose purpose, CbtList cbtList, EncryptionType encryptionType, FileName fileName, PendingFileType type, SourceFile sourceFile, SourcePath path, boolean isExcluded, String vmDiskExternalId) {
        this.guid = guid;
        this.fileSize = fileSize;
        this.format = format;
        this.readerHolder = readerHolder;
        this.purpose = purpose;
        this.cbtList = cbtList;
        this.encryptionType = encryptionType;
        this.fileName = fileName;
        this.type = type;
        this.sourceFile = sourceFile;
        this.path = path;
        this.isExcluded = isExcluded;
        this.vmDiskExternalId = vmDiskExternalId;
    }

    /**
     * Mutable accumulator whose setters return the builder for chaining; nothing is checked until
     * create runs.
     */
    public static class PendingFileBuilder {
        private String id;
        private FileSize fileSize;
        private FileFormat format;
        private ReaderHolder readerHolder;
        private FilePurpose purpose;
        private CbtList cbtList;
        private boolean isExcluded;
        private EncryptionType encryptionType;
        private FileName fileName;
        private PendingFileType type;
        private String vmDiskExternalId;
        /**
         * Raw byte count read only by rawBuild; stays 0 when size is never called, which many
         * factories set explicitly too.
         */
        private long size;
        /**
         * Read only by rawBuild, which converts it with FileFormat.of; build reads format instead.
         */
        private BackupFileFormat fileFormat;

        PendingFileBuilder() {
        }

        public PendingFileBuilder id(String id) {
            this.id = id;
            return this;
        }

        public PendingFileBuilder fileSize(FileSize fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public PendingFileBuilder format(FileFormat format) {
            this.format = format;
            return this;
        }

        public PendingFileBuilder readerHolder(ReaderHolder readerHolder) {
            this.readerHolder = readerHolder;
            return this;
        }

        public PendingFileBuilder purpose(FilePurpose purpose) {
            this.purpose = purpose;
            return this;
        }

        public PendingFileBuilder cbtList(CbtList cbtList) {
            this.cbtList = cbtList;
            return this;
        }

        public PendingFileBuilder isExcluded(boolean isExcluded) {
            this.isExcluded = isExcluded;
            return this;
        }

        public PendingFileBuilder encryptionType(EncryptionType encryptionType) {
            this.encryptionType = encryptionType;
            return this;
        }

        public PendingFileBuilder fileName(FileName fileName) {
            this.fileName = fileName;
            return this;
        }

        public PendingFileBuilder type(PendingFileType type) {
            this.type = type;
            return this;
        }

        public PendingFileBuilder vmDiskExternalId(String vmDiskExternalId) {
            this.vmDiskExternalId = vmDiskExternalId;
            return this;
        }

        /**
         * Passes the wrapped fileSize and format; any size or fileFormat set on this builder is
         * ignored here.
         */
        public PendingFile build() {
            return PendingFile.create(id, fileSize, format, readerHolder, purpose, cbtList, isExcluded, encryptionType, fileName, type, vmDiskExternalId);
        }

        /**
         * Lists the fields build uses; size and fileFormat, which rawBuild uses, are not included.
         */
        public String toString() {
            return "PendingFile.PendingFileBuilder(id=" + this.id + ", fileSize=" + this.fileSize + ", format=" + this.format + ", readerHolder=" + this.readerHolder + ", purpose=" + this.purpose + ", cbtList=" + this.cbtList + ", isExcluded=" + this.isExcluded + ", encryptionType=" + this.encryptionType + ", fileName=" + this.fileName + ", type=" + this.type + ", vmDiskExternalId=" + this.vmDiskExternalId + ")";
        }

        public PendingFileBuilder size(long size) {
            this.size = size;
            return this;
        }

        public PendingFileBuilder fileFormat(BackupFileFormat fileFormat) {
            this.fileFormat = fileFormat;
            return this;
        }

        /**
         * Passes the raw size and fileFormat through the second create; any fileSize or format set
         * on this builder is ignored here.
         */
        public PendingFile rawBuild() {
            return PendingFile.create(id, size, fileFormat, readerHolder, purpose, cbtList, isExcluded, encryptionType, fileName, type, vmDiskExternalId);
        }
    }
}
