/*
 * Gives OpenStack SSH task code access to the engine's Task for one run. It reads the current
 * host, protected entity guid, libvirt settings and restored VM name, checks task state, and
 * reports progress. It also writes host or protected entity changes back onto the task. The
 * adapter holds only the task and the hypervisor repository. currentHost maps the task's
 * hypervisor to the OpenStack model, and updateHost maps the other way with
 * OpenstackHypervisorLegacyMapper, so a later currentHost reads the value that updateHost stored.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.integration.openstack.repository.OpenstackHypervisorRepositoryAdapter;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackLibvirtSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackSshTaskOperations;

public final class OpenstackSshTaskOperationsAdapter implements OpenstackSshTaskOperations {
    private final Task task;
    private final OpenstackHypervisorRepository hypervisorRepository;

    private OpenstackSshTaskOperationsAdapter(Task task, OpenstackHypervisorRepository hypervisorRepository) {
        this.task = task;
        this.hypervisorRepository = hypervisorRepository;
    }

    public static OpenstackSshTaskOperations of(Task task, OpenstackHypervisorRepository hypervisorRepository) {
        return new OpenstackSshTaskOperationsAdapter(task, hypervisorRepository);
    }

    @Override
    public OpenstackHypervisor currentHost() {
        return OpenstackHypervisorRepositoryAdapter.map(task.getHypervisor());
    }

    @Override
    public String protectedEntityGuid() {
        return task.getProtectedEntity().getGuid();
    }

    /**
     * Unlike currentHost, this goes through the repository's getFromTask rather than the
     * hypervisor held on the task, so an updateHost call does not feed into it.
     */
    @Override
    public OpenstackLibvirtSettings fetchLibvirtSettings() {
        return hypervisorRepository.getFromTask(task).getLibvirtSettings();
    }

    @Override
    public void checkTaskState() {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    @Override
    public OpenstackProgressMonitor createProgressMonitor(long size) {
        // Each call creates a new ProgressMonitor with its own DataWriterPerformanceMonitor. The
        // returned method reference adapts it to OpenstackProgressMonitor, so callers report
        // progress only through updateByteCount.
        ProgressMonitor progressMonitor = new ProgressMonitor(size, task, new DataWriterPerformanceMonitor());
        return progressMonitor::updateByteCount;
    }

    @Override
    public String restoredVmName() {
        return ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
    }

    @Override
    public void updateHost(OpenstackHypervisor source) {
        // A null source sets the task's hypervisor to null, because the mapper returns null for
        // it.
        task.setHypervisor(OpenstackHypervisorLegacyMapper.toHypervisor(source));
    }

    @Override
    public void updateProtectedEntity(NameGuidAndType protectedEntity) {
        task.setProtectedEntity(protectedEntity);
    }
}
