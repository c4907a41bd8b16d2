/*
 * Does the tape-side work for each part of a tape pool write. It uploads a byte range to a tape
 * through the tape manager client, then records the result in the repository as an updated backup
 * file, a backup file location and a tape chunk. sendToTape stores per-upload state in mutable
 * fields: the encryption type, the file number on tape, the target tape, the MD5 digest and the
 * uploaded size. updateBackupFileLocation and createTapeChunk read these fields afterward, so each
 * part must be sent before those two are called. An instance holds only the most recent upload's
 * results.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api;

import eu.jaldato.sbr.tapemanager.client.model.LoadedTapeResponse;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.TapeChunk;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.TapePoolBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.TapeChunkStatus;
import eu.jaldato.pelnovo.engine.backupprovider.tape.CipherFactory;
import eu.jaldato.pelnovo.engine.backupprovider.tape.TapeCipherType;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.TapeDriveContentsClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.usecase.TapeUploadFileCommand;
import eu.jaldato.pelnovo.engine.exception.TapeManagerException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api.model.SendToTape;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.tapemanager.TapeManagerClientFactory;
import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;
import lombok.experimental.NonFinal;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.time.OffsetDateTime;
import java.util.Optional;
import java.util.UUID;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public final class DefaultTapePoolWriterApi implements TapePoolWriterApi {

    TapePoolBackupDestination backupDestination;
    TapeManagerClientFactory client;
    TapeLibrary tapeLibrary;
    Task task;
    /**
     * Each sendToTape call overwrites the non-final fields below, and the later calls for the same
     * part read them.
     */
    @NonFinal
    long uploadedSize;
    @NonFinal
    TapeCipherType encryptionType;
    @NonFinal
    int fileNumber;
    @NonFinal
    NameAndGuid destinationTape;
    @NonFinal
    MessageDigest messageDigest;

    public static TapePoolWriterApi create(TapePoolBackupDestination backupDestination,
                                           TapeManagerClientFactory client,
                                           TapeLibrary tapeLibrary,
                                           Task task) {
        return new DefaultTapePoolWriterApi(backupDestination, client, tapeLibrary, task);
    }

    @Override
    public void sendToTape(SendToTape sendToTape) {
        Tape destinationTape = sendToTape.destinationTape();

        // This is recomputed on each call from the destination's encryption flag.
        // updateBackupFileLocation calls toString on it, so calling that method before any upload,
        // with a backup file that is not OS_FILE, throws NullPointerException.
        encryptionType = CipherFactory.getEncryptionType(backupDestination.isEncryptionEnabled());

        // The file goes right after the tape's current high-water mark. For example, a mark of 7
        // gives file number 8.
        fileNumber = fetchHighWaterMark(destinationTape) + 1;

        this.destinationTape = destinationTape.getNameAndGuid();

        CompressionType compressionType = backupDestination.getCompressionType();
        long bytesToTransfer = sendToTape.bytesToTransfer();
        BackupFile backupFile = sendToTape.backupFile();
        InputStream inputStream = sendToTape.inputStream();
        FileName fileName = sendToTape.fileName();
        // A fresh MD5 instance is made on each call, so one part's digest does not carry into the
        // next part.
        messageDigest = DigestUtils.getMd5Digest();

        NameAndGuid currentTape = backupDestination.getCurrentTape();

        TapeDriveContentsClient contentsApi = client.contentsApi(task);

        TapeDrive tapeDrive = sendToTape.tapeDrive();
        // The drive is asked about the destination's current tape by name before any bytes are
        // sent.
        LoadedTapeResponse loadedTape = contentsApi.getTapeInfo(tapeLibrary, tapeDrive, currentTape.getName());

        // This throws before the upload if that tape reports read-only, so nothing is written to
        // it.
        checkIsReadOnly(loadedTape, currentTape);

        TapeUploadFileCommand uploadCommand = new TapeUploadFileCommand(tapeLibrary,
                tapeDrive,
                destinationTape,
                fileName.name(),
                bytesToTransfer,
                inputStream,
                fileNumber,
                compressionType,
                messageDigest,
                backupFile,
                encryptionType);

        // The size the upload returns becomes the chunk's effective size in createTapeChunk.
        uploadedSize = contentsApi.uploadFile(uploadCommand);
    }

    @Override
    public void updateBackupFileLocation(DestinationFile destinationFile) {
        BackupFile bf = Registry.repo().backupFile().get(destinationFile.identifier().id());

        // OS_FILE backup files get no timestamp, location or repository update, and the method
        // returns before it reads the encryption type.
        if (skipOsFileFormat(bf)) return;
        bf.setBackupTime(backupDestination, OffsetDateTime.now());
        bf.setEncryptionType(encryptionType.toString());
        BackupRule backupRule = extractBackupRuleFromTask();

        BackupFileLocation backupFileLocation = getBackupFileLocation(bf, backupRule);

        updateOrCreateBackupFileLocation(bf, backupFileLocation);

        // The second argument tells the repository whether this destination holds the backup's
        // primary location.
        Registry.repo().backupFile().update(bf, isPrimaryLocation(bf));
    }

    @Override
    public void createTapeChunk(DestinationFile destinationFile, int filePart) {
        // The backup file is reloaded from the repository and its location for this destination is
        // resolved again. The chunk then links to that location's name and GUID.
        BackupFile bf = Registry.repo().backupFile().get(destinationFile.identifier().id());
        BackupRule backupRule = extractBackupRuleFromTask();

        BackupFileLocation backupFileLocation = getBackupFileLocation(bf, backupRule);

        // This digest is taken from the MD5 instance that was passed to the upload.
        String checksum = Hex.encodeHexString(messageDigest.digest());

        // The digest() call above also resets the MD5 instance, so the checksum can be read only
        // once per upload. A second call would return the digest of no data.
        Registry.repo().tape()
                .chunk()
                .create(TapeChunk.builder()
                        .backupFileLocation(backupFileLocation.getNameAndGuid())
                        .tape(destinationTape)
                        .checksum(checksum)
                        .effectiveSize(uploadedSize)
                        .fileIndex(fileNumber)
                        .filePart(filePart)
                        .status(TapeChunkStatus.PRESENT)
                        .build());
    }

    @Override
    public InputStream openStream(DestinationFile destinationFile) throws FileNotFoundException {
        // Opens the destination file from the local file system. It throws FileNotFoundException
        // if the file is missing or cannot be opened.
        return new FileInputStream(destinationFile.toFile());
    }

    /**
     * Both branches write the location to the repository. Only a location whose GUID is not
     * already in the backup file's list is also appended, so the list keeps one entry per GUID.
     */
    private void updateOrCreateBackupFileLocation(BackupFile bf, BackupFileLocation backupFileLocation) {
        if (locationAlreadyExist(bf, backupFileLocation)) {
            Registry.repo().backupFileLocation().update(backupFileLocation);
        } else {
            Registry.repo().backupFileLocation().update(backupFileLocation);
            bf.getLocations().add(backupFileLocation);
        }
    }

    /**
     * Locations are matched by GUID, not by object identity.
     */
    private boolean locationAlreadyExist(BackupFile bf, BackupFileLocation backupFileLocation) {
        return bf.getLocations()
                .stream()
                .anyMatch(location -> location.getGuid().equals(backupFileLocation.getGuid()));
    }

    private boolean skipOsFileFormat(BackupFile bf) {
        return bf.getFormat() == BackupFileFormat.OS_FILE;
    }

    /**
     * Throws DataTransferException when the task has no backup rule, which stops both location and
     * chunk recording.
     */
    private BackupRule extractBackupRuleFromTask() {
        return task.getBackupRule()
                .orElseThrow(() -> new DataTransferException("[DataTransfer][UpdateBackupFileAction] -> Cannot perform update after transfer action because backup rule is not assigned to task"));
    }

    /**
     * Returns the backup file's first location that belongs to this destination, or a new one. In
     * both cases it marks the location PRESENT, copies the path and backup file from bf, and sets
     * the role from the backup rule. An existing location is changed in place inside bf's list.
     * orElse evaluates its argument eagerly, so create runs and draws a random UUID even when an
     * existing location is found.
     */
    BackupFileLocation getBackupFileLocation(BackupFile bf, BackupRule backupRule) {
        BackupFileLocation backupFileLocation = bf
                .getLocations()
                .stream()
                .filter(loc -> loc.belongsTo(backupDestination))
                .findFirst()
                .orElse(create(bf));

        backupFileLocation.setStatus(BackupFileLocationStatus.PRESENT);
        backupFileLocation.setPath(bf.getPath());
        backupFileLocation.setBackupFile(bf);
        backupFileLocation.setRoleType(backupRule.getBackupDestinationRoleType(backupDestination));
        return backupFileLocation;
    }

    /**
     * Builds a location with a random UUID as its GUID and the PRIMARY role, copying the times,
     * config, compression and path from the backup file. getBackupFileLocation then replaces the
     * role with the one from the backup rule.
     */
    private BackupFileLocation create(BackupFile backupFile) {
        return new BackupFileLocation(UUID.randomUUID().toString(),
                backupDestination,
                BackupDestinationRoleType.PRIMARY,
                backupFile,
                BackupFileLocationStatus.PRESENT,
                backupFile.getBackupTime(),
                backupFile.getLastModifiedTime(),
                backupDestination.isEncryptionEnabled() ? 2 : 0,
                backupFile.getConfig(),
                backupFile.getCompressionType(),
                backupFile.getPath());
    }

    /**
     * Boolean.TRUE.equals treats a null read-only flag as writable. A read-only tape is marked as
     * such in the repository before the exception is thrown, so that flag persists even though the
     * upload is aborted.
     */
    private void checkIsReadOnly(LoadedTapeResponse loadedTape,
                                 NameAndGuid currentTape) {
        if (Boolean.TRUE.equals(loadedTape.isReadOnly())) {
            Registry.repo().tape().base().updateReadOnly(currentTape.getGuid(), true);
            throw new TapeManagerException(String.format("Tape %s is read only and cannot be initialized", currentTape.getName()));
        }
    }

    /**
     * This is true only if the backup's first PRIMARY location points at this destination's GUID.
     * If there is no primary location, it returns false.
     */
    boolean isPrimaryLocation(final BackupFile bf) {
        Optional<BackupLocation> primaryLocation = findPrimaryLocation(bf);
        return primaryLocation.filter(backupLocation -> backupDestination.getGuid().equals(backupLocation.getBackupDestination().getGuid()))
                .isPresent();
    }

    /**
     * Loads the backup that owns the file and returns its first location with the PRIMARY role, if
     * there is one.
     */
    private static Optional<BackupLocation> findPrimaryLocation(BackupFile bf) {
        Backup backup = Registry.repo().backup().get(bf.getBackup());
        return backup.getBackupLocations()
                .stream()
                .filter(location -> location.getRoleType().equals(BackupDestinationRoleType.PRIMARY))
                .findFirst();
    }

    /**
     * Reads the tape's high-water mark from the repository by tape GUID, and sendToTape places the
     * next file number after it.
     */
    private int fetchHighWaterMark(Tape tape) {
        return Registry.repo().tape().base().getHighWaterMark(tape.getGuid());
    }

    private DefaultTapePoolWriterApi(TapePoolBackupDestination backupDestination, TapeManagerClientFactory client, TapeLibrary tapeLibrary, Task task) {
        this.backupDestination = backupDestination;
        this.client = client;
        this.tapeLibrary = tapeLibrary;
        this.task = task;
    }
}
