/*
 * Holds what was observed about one file written to a destination: guid, paths, size, format,
 * backup time, encryption code, compression, purpose, writer decorators, and the writer that wrote
 * it with its write mode. It is built from the session's current file with writer name and write
 * mode left null. updateWriterName fills those in, and update() refreshes the file data when the
 * same guid is recorded again. The was/had/contained methods check against the recorded values,
 * and toBackupFile turns the record into the engine's BackupFile.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.context.ContextWriteMode;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import org.apache.commons.lang3.StringUtils;

@Getter
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class DataDestinationObservabilityFileModel {
    /**
     * Equality and hash code use only the guid, so two records of the same file compare equal even
     * when their sizes or paths differ.
     */
    @EqualsAndHashCode.Include
    private final String guid;
    private String path;
    private String absolutePath;
    private String writerName;
    private long fileSize;
    private BackupFileFormat format;
    private OffsetDateTime backupTime;
    private int encryptionType;
    private CompressionType compressionType;
    private FilePurpose filePurpose;
    private ContextWriteMode writeMode;
    private List<String> writerDecorators;

    static DataDestinationObservabilityFileModel create(String guid,
                                                        String path,
                                                        String absolutePath,
                                                        long size,
                                                        BackupFileFormat backupFileFormat,
                                                        OffsetDateTime backupTime,
                                                        int encryptionType,
                                                        CompressionType compressionType,
                                                        FilePurpose purpose,
                                                        List<String> writerDecorators) {
        return new DataDestinationObservabilityFileModel(guid,
                                                         path,
                                                         absolutePath,
                                                         null,
                                                         size,
                                                         backupFileFormat,
                                                         backupTime,
                                                         encryptionType,
                                                         compressionType,
                                                         purpose,
                                                         null,
                                                         writerDecorators);
    }

    /**
     * The decorator list is stored as given at creation, so this throws if it was null.
     */
    public boolean containedWriterDecorator(String writerDecorator) {
        return writerDecorators.contains(writerDecorator);
    }

    /**
     * writerName stays null until updateWriterName runs, so this must not be called before a
     * writer has been recorded.
     */
    public boolean wasWrittenBy(String writerName) {
        return this.writerName.equals(writerName);
    }

    /**
     * Both this and wasByBlock return false while writeMode is still null, that is, before any
     * writer was recorded.
     */
    public boolean wasNative() {
        return ContextWriteMode.NATIVE == writeMode;
    }

    public boolean wasByBlock() {
        return ContextWriteMode.BY_BLOCK == writeMode;
    }

    public boolean hadSize(long size) {
        return this.fileSize == size;
    }

    public String path() {
        return path;
    }

    /**
     * The BackupFile constructor receives the relative path, but setPath afterwards overwrites it
     * with absolutePath when that is not blank. For path "x.bak" and absolutePath "/data/x.bak"
     * the result's path is "/data/x.bak"; a blank absolutePath leaves "x.bak".
     */
    public BackupFile toBackupFile() {
        String currentPath = path;
        if (StringUtils.isNotBlank(absolutePath)) {
            currentPath = absolutePath;
        }
        BackupFile backupFile = new BackupFile(path, format);
        backupFile.setSize(fileSize);
        backupFile.setBackupTime(backupTime);
        backupFile.setPath(currentPath);
        backupFile.setGuid(guid);
        backupFile.setCompressionType(compressionType);
        backupFile.setEncryption(encryptionType);
        return backupFile;
    }

    /**
     * Uses the holder's toString as the recorded name; any writer that is not native counts as
     * BY_BLOCK.
     */
    void updateWriterName(WriterHolder writer) {
        this.writerName = writer.toString();
        ContextWriteMode mode = ContextWriteMode.BY_BLOCK;
        if (writer.isNative()) {
            mode = ContextWriteMode.NATIVE;
        }
        this.writeMode = mode;
    }

    /**
     * Copies the refreshed file data but leaves guid, absolutePath, writerName and writeMode
     * untouched, so a writer recorded earlier survives when the same file is recorded again. The
     * decorator list reference is taken over, not copied.
     */
    void update(DataDestinationObservabilityFileModel model) {
        this.path = model.path;
        this.backupTime = model.backupTime;
        this.fileSize = model.fileSize;
        this.format = model.format;
        this.encryptionType = model.encryptionType;
        this.compressionType = model.compressionType;
        this.filePurpose = model.filePurpose;
        this.writerDecorators = model.writerDecorators;
    }

    private DataDestinationObservabilityFileModel(String guid,
                                                 String path,
                                                 String absolutePath,
                                                 String writerName,
                                                 long fileSize,
                                                 BackupFileFormat format,
                                                 OffsetDateTime backupTime,
                                                 int encryptionType,
                                                 CompressionType compressionType, FilePurpose filePurpose, ContextWriteMode writeMode, List<String> writerDecorators) {
        this.guid = guid;
        this.path = path;
        this.absolutePath = absolutePath;
        this.writerName = writerName;
        this.fileSize = fileSize;
        this.format = format;
        this.backupTime = backupTime;
        this.encryptionType = encryptionType;
        this.compressionType = compressionType;
        this.filePurpose = filePurpose;
        this.writeMode = writeMode;
        this.writerDecorators = writerDecorators;
    }
}
