/*
 * Hands the whole copy to the destination's native command executor with the request's source path
 * and the destination artifact path, and returns the byte count that the executor reports.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.NativeCommandExecutor;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.nio.file.Path;

final class DefaultNativeCommandExecutionModule implements NativeCommandExecutionModule {
    @Override
    public long execute(TransferRequest request,
                        NativeCommandExecutor destinationExecutor,
                        Path destinationArtifactPath) {
        return destinationExecutor.copy(request.source().sourcePath(), destinationArtifactPath);
    }
}
