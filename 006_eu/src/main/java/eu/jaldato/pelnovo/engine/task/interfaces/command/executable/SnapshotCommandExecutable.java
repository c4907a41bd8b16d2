/*
 * Adds snapshot settings to the pre/post command contract: how standard error is handled before
 * and after a snapshot, and which exit codes to ignore, given as strings.
 */
package eu.jaldato.pelnovo.engine.task.interfaces.command.executable;

import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;

public interface SnapshotCommandExecutable extends CommandExecutable {

    StdErrorHandling getPreSnapshotStdErrorHandling();

    StdErrorHandling getPostSnapshotStdErrorHandling();

    String getPreSnapshotIgnoredExitCodes();
    
    String getPostSnapshotIgnoredExitCodes();
}
