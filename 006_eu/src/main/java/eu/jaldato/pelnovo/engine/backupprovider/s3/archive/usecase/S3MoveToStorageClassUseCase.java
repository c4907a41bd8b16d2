/*
 * A port that changes one version's storage class and, unlike the other move ports, returns an
 * S3RemoteFileVersion.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

public interface S3MoveToStorageClassUseCase {
    S3RemoteFileVersion move(S3MoveToStorageClassCommand command);
}
