/*
 * Contract for running shell commands on a remote host and uploading transfers to it. The
 * four-argument exec adds a timeout, a sudo flag and an output-logging flag.
 */
package eu.jaldato.pelnovo.engine.task.executor;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.Transfer;

import java.util.List;

public interface RemoteConnector {
    String getHost();
    ExecResult exec(String command);
    ExecResult exec(String command, Long timeout);
    ExecResult exec(String command, Long timeout, boolean useSudo, boolean logOutput);
    void upload(List<Transfer> transfers);
}
