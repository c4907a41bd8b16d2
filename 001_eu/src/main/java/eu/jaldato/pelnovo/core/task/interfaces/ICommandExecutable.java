/*
 * Contract for objects that configure optional commands run before and after a snapshot, exposing
 * for each phase its arguments, command type, stderr handling, ignored exit codes and whether it
 * is enabled.
 */
package eu.jaldato.pelnovo.core.task.interfaces;

import eu.jaldato.pelnovo.core.enums.CommandType;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;

import java.util.List;

public interface ICommandExecutable {
    List<String> getPreSnapshotCommandArguments();

    List<String> getPostSnapshotCommandArguments();

    StdErrorHandling getPreSnapshotStdErrorHandling();

    StdErrorHandling getPostSnapshotStdErrorHandling();

    /**
     * Ignored exit codes come back as one string, not a list; implementations define how it is
     * formatted.
     */
    String getPreSnapshotIgnoredExitCodes();

    String getPostSnapshotIgnoredExitCodes();

    boolean isPreSnapshotCommandExecutionEnabled();

    boolean isPostSnapshotCommandExecutionEnabled();

    CommandType getPreCommandType();

    CommandType getPostCommandType();
}
