/*
 * Declares a check that a backup destination is reachable, reporting through the task and progress
 * monitor and failing with IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.backupdestination;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ExtendedAbstractMonitor;

import java.io.IOException;

public interface ConnectivityTest {

    void testConnection(IBackupProvider backupProvider, Task task, ExtendedAbstractMonitor monitor) throws IOException;
}
