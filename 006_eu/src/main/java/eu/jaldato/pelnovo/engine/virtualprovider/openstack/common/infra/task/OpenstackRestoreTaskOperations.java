/*
 * Declares what a restore task offers to the steps that run it. This includes its restore context,
 * per-disk settings, an observer, the cluster to restore into, and SSH connections to individual
 * hypervisors. It also creates progress monitors sized by a total byte count and reports whether
 * the task is a conversion. Instant restore is configured through a name-and-GUID pair.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshConnection;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer.TaskObserver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreDiskSettings;

import java.util.List;

public interface OpenstackRestoreTaskOperations {
    OpenstackRestoreContext context();

    List<OpenstackRestoreDiskSettings> diskSettings();

    void configureInstantRestore(NameAndGuid config);

    /**
     * TaskObserver.check takes no arguments, returns nothing and declares no checked exception, so
     * it can only signal an outcome by throwing an unchecked exception.
     */
    TaskObserver observer();

    OpenstackHypervisorCluster resolveRestoreCluster();

    OpenstackSshConnection getSshConnection(OpenstackHypervisor openstackHypervisor);

    /**
     * Each call returns a monitor for the given total; callers then report progress through its
     * updateByteCount.
     */
    OpenstackProgressMonitor createProgressMonitor(long totalBytes);

    boolean isConversionTask();
}
