/*
 * Hook that runs around the end of a transfer. Each perform overload has a default that does
 * nothing, so implementers override only the ones they need. Only actionName must be written.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.action;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;

import java.util.List;

public interface AfterTransferAction {

    default void perform(BackupDestinationPath backupDestinationPath) throws Exception {}

    default void perform(List<FileIdentifier> sourceFileIdentifiers) throws Exception {}

    /**
     * The flag reports whether the transfer ended with an exception.
     */
    default void perform(boolean isException) throws Exception {};

    String actionName();
}
