/*
 * Carries everything needed to upload one file to tape: the target library, drive and tape, the
 * file's name, byte count, source stream and file number, plus compression, digest, backup record
 * and cipher choices. Every field is set once by the constructor and read through Lombok-generated
 * getters, since no setters exist. The source stream is left out of the generated toString, while
 * the remaining fields appear in it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.backupprovider.tape.TapeCipherType;

import java.io.InputStream;
import java.security.MessageDigest;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class TapeUploadFileCommand {

    private TapeLibrary tapeLibrary;
    private TapeDrive tapeDrive;
    private Tape tape;

    private String fileName;
    private long bytesToTransfer;
    @ToString.Exclude
    private InputStream inputStream;
    private int fileNumber;

    private CompressionType compressionType;

    private MessageDigest messageDigest;
    private BackupFile backupFile;

    private TapeCipherType cipherType;

    /**
     * Stores each argument exactly as passed, with no null or range checks. The stream, digest and
     * domain objects are the caller's own instances, not copies, so reading the stream or updating
     * the digest elsewhere affects this command too.
     */
    public TapeUploadFileCommand(TapeLibrary tapeLibrary, TapeDrive tapeDrive, Tape tape, String fileName, long bytesToTransfer, InputStream inputStream, int fileNumber, CompressionType compressionType, MessageDigest messageDigest, BackupFile backupFile, TapeCipherType cipherType) {

        this.tapeLibrary = tapeLibrary;
        this.tapeDrive = tapeDrive;
        this.tape = tape;

        this.fileName = fileName;
        this.bytesToTransfer = bytesToTransfer;
        this.inputStream = inputStream;
        this.fileNumber = fileNumber;

        this.compressionType = compressionType;

        this.messageDigest = messageDigest;
        this.backupFile = backupFile;

        this.cipherType = cipherType;
    }

}
