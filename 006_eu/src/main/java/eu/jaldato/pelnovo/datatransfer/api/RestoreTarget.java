/*
 * Block-access target for restore layers that can also set the logical disk size, then complete or
 * abort with a cause.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.BlockAccessTransferAccess;

/**
 * Block-access target that receives restore layers.
 */
public interface RestoreTarget extends BlockAccessTransferAccess {

    void establishLogicalSize(long logicalSize);

    void complete();

    void abort(Throwable cause);
}
