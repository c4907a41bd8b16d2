/*
 * Single operation returning the list of remote versions for a container and file path.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

import java.util.List;

public interface S3FetchRemoteFileVersionsUseCase {

    List<S3RemoteFileVersion> fetch(S3FetchRemoteFileVersionsCommand command);
}
