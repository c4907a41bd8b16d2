/*
 * Pairs an SSH connector with a Task so both can be passed as one value; both are set only by the
 * constructor and read through getters.
 */
package eu.jaldato.pelnovo.engine.service;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

public class QemuNbdConnectionInfo {

    private SshConnector sshConnector;
    private Task task;

    public SshConnector getSshConnector() {
        return sshConnector;
    }

    public Task getTask() {
        return task;
    }

    public QemuNbdConnectionInfo(SshConnector sshConnector, Task task) {
        this.sshConnector = sshConnector;
        this.task = task;
    }
}
