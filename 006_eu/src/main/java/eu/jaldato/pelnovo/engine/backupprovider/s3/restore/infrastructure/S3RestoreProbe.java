/*
 * Callbacks for the events of an S3 restore, one method per event: the backup timestamp passed to
 * getFileVersion, the file being restored, an empty file, decryption, a failure, and versions
 * waiting for, finished with, or already in restoration to the Standard storage class.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

import java.util.Date;
import java.util.List;

public interface S3RestoreProbe {
    void getFileVersion(Date backupTs);
    void restoringFile(String fileToBeRestored, String targetPath);
    void restoreEmptyFile();
    void restoreFromStandardClassWithDecryption(String destinationPath);
    void restoreFromStandardClassFailed(Exception e);
    void waitingForObjectsToBeRestoredToStandardClass(List<S3RemoteFileVersion> objectsBeingRestored);
    void objectsRestoredToStandardClass(List<S3RemoteFileVersion> objectsBeingRestored);
    void objectWasAlreadyRestoredToStandardClass(S3RemoteFileVersion remoteFileVersion);
}
