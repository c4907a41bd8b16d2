/*
 * Logging implementation of the restore probe, where each callback writes one log4j line and does
 * nothing else. Routine progress goes to info: the file being restored, the empty file, and
 * waiting for or finishing Standard-class restores. Detail goes to debug: the timestamp, the
 * decryption path and an already-restored version. Failures go to error together with their stack
 * trace.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3RestoreProbeImplementation implements S3RestoreProbe {

    private static final Logger log = LogManager.getLogger(S3RestoreProbeImplementation.class);

    @Override
    public void getFileVersion(Date backupTs) {
        log.debug("PIT = [{}]", backupTs);
    }

    @Override
    public void restoringFile(String fileToBeRestored, String targetPath) {
        log.info("Restoring file [{}] to [{}]", fileToBeRestored, targetPath);
    }

    @Override
    public void restoreEmptyFile() {
        log.info("Backup file has 0 size. Creating empty file");
    }

    @Override
    public void restoreFromStandardClassWithDecryption(String destinationPath) {
        log.debug("Decrypting {}", destinationPath);
    }

    @Override
    public void restoreFromStandardClassFailed(Exception e) {
        // The exception's own message becomes the log message, and passing the exception as well
        // logs its stack trace.
        log.error(e.getMessage(), e);
    }

    @Override
    public void waitingForObjectsToBeRestoredToStandardClass(List<S3RemoteFileVersion> objectsBeingRestored) {
        // The list is copied to an array and printed as [v1, v2] using each version's toString; an
        // empty list prints [].
        log.info("Waiting for objects being restored to storage class Standard... {}", Arrays.toString(objectsBeingRestored.toArray(new S3RemoteFileVersion[0])));
    }

    @Override
    public void objectsRestoredToStandardClass(List<S3RemoteFileVersion> objectsBeingRestored) {
        log.info("Objects restored to storage class Standard: {}", Arrays.toString(objectsBeingRestored.toArray(new S3RemoteFileVersion[0])));
    }

    @Override
    public void objectWasAlreadyRestoredToStandardClass(S3RemoteFileVersion remoteFileVersion) {
        log.debug("Version was already restored or is being restored to storage class Standard: {}", remoteFileVersion);
    }

    /**
     * Instances come only from this factory, since the constructor is private; each call returns a
     * new instance with no state of its own.
     */
    public static S3RestoreProbeImplementation of() {
        return new S3RestoreProbeImplementation();
    }

    private S3RestoreProbeImplementation() {
    }

}
