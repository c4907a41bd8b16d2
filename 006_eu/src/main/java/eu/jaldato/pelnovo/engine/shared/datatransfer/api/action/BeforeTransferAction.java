/*
 * Transfer-wide hook with perform overloads for the destination path or the source file
 * identifiers, each a no-op by default. It has no exception-flag overload.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.action;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;

import java.util.List;

public interface BeforeTransferAction {

    default void perform(BackupDestinationPath backupDestinationPath) throws Exception {}

    default void perform(List<FileIdentifier> sourceFileIdentifiers) throws Exception {}

    String actionName();
}
