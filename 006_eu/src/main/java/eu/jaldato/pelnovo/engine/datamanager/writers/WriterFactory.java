/*
 * Instance-based source of a DataWriter for a path, monitor and task, implemented by
 * DataWriterFactory.
 */
package eu.jaldato.pelnovo.engine.datamanager.writers;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

public interface WriterFactory {

    DataWriter get(String filePath, ProgressMonitor progressMonitor, Task task);

}
