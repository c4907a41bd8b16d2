/*
 * Carries the inputs for one tape download: where the data lies (library, drive, tape, chunk),
 * where it is restored, and how it is handled on the way (progress reporting, digest, compression,
 * cipher). Lombok adds getters and toString but no setters.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.TapeChunk;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.backupprovider.tape.TapeCipherType;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.File;
import java.security.MessageDigest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * The generated constructor takes its arguments in field order, so reordering fields changes the
 * meaning of every call.
 */
@AllArgsConstructor
@ToString
@Getter
public class TapeDownloadFileCommand {

    private TapeLibrary tapeLibrary;
    private TapeDrive tapeDrive;
    private NameAndGuid tape;
    private TapeChunk tapeChunk;
    private File restoreFile;
    private ProgressMonitor progressMonitor;
    /**
     * A MessageDigest holds running state, so one instance serves one download at a time.
     */
    private MessageDigest messageDigest;
    private CompressionType compressionType;
    private BackupFile backupFile;
    private TapeCipherType cipherType;
}
