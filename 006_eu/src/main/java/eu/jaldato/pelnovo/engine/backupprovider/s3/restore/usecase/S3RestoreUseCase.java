/*
 * Runs a restore command and returns a list of restored-file records.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase;

import java.util.List;

public interface S3RestoreUseCase {

    List<S3RestoredFile> restore(S3RestoreCommand command);
}
