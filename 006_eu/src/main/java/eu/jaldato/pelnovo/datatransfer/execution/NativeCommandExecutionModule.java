/*
 * Declares one operation that runs a transfer request through a native command executor against an
 * artifact path, returning a long.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.NativeCommandExecutor;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.nio.file.Path;

interface NativeCommandExecutionModule {

    long execute(TransferRequest request, NativeCommandExecutor executor, Path transferArtifactPath);
}
