/*
 * Gives JPA access to one hypervisor manager's inventory for the scoped sync: a guid lookup, JPQL
 * lists of the items tied to that manager, insert-or-merge writes, and lookups of access keys and
 * workflow executions. Every method works only through the injected EntityManager and keeps no
 * state between calls. Disks and NICs are scoped through their virtual machine's manager, while
 * other kinds are scoped by their own hvManager field.
 */
package eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase;

import eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionQueryParameters;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.VmDisk;
import eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.List;

import lombok.extern.log4j.Log4j2;

/**
 * Reads and writes the inventory of a hypervisor manager for the scoped sync.
 */
@Log4j2
@ApplicationScoped
public class InventoryRepository {

    @Inject
    EntityManager em;

    /**
     * A null guid returns null without querying the EntityManager.
     */
    public HypervisorManager getHypervisorManager(String guid) {
        return guid == null ? null : em.find(HypervisorManager.class, guid);
    }

    /**
     * The items of one kind that belong to the hypervisor manager.
     */
    public <E> List<E> listByHypervisorManager(Class<E> type, String hypervisorManagerGuid) {
        // The entity name comes from the class's simple name, so type must be an entity known by
        // that name and having an hvManager association, e.g. VirtualMachine.class builds "from
        // VirtualMachine e where e.hvManager.guid = :hvm".
        return em.createQuery("from " + type.getSimpleName() + " e where e.hvManager.guid = :hvm", type)
                .setParameter("hvm", hypervisorManagerGuid)
                .getResultList();
    }

    public List<VmDisk> listVmDisks(String hypervisorManagerGuid) {
        return em.createQuery("from VmDisk d where d.virtualMachine.hvManager.guid = :hvm", VmDisk.class)
                .setParameter("hvm", hypervisorManagerGuid)
                .getResultList();
    }

    public List<NetworkInterfaceCard> listNetworkInterfaceCards(String hypervisorManagerGuid) {
        return em.createQuery("from NetworkInterfaceCard n where n.virtualMachine.hvManager.guid = :hvm",
                        NetworkInterfaceCard.class)
                .setParameter("hvm", hypervisorManagerGuid)
                .getResultList();
    }

    public <E extends AbstractEntity> E save(E entity) {
        // Persists when there is no guid or no stored row; otherwise it merges and returns the
        // managed copy, not the argument, so callers must keep the returned instance.
        if (entity.getGuid() == null || em.find(entity.getClass(), entity.getGuid()) == null) {
            em.persist(entity);
            return entity;
        }
        return em.merge(entity);
    }

    public VirtualMachine createVirtualMachine(VirtualMachine virtualMachine) {
        em.persist(virtualMachine);
        return virtualMachine;
    }

    public VirtualMachine updateVirtualMachine(VirtualMachine virtualMachine) {
        return em.merge(virtualMachine);
    }

    /**
     * Policies pick up VMs by their auto-assignment rules; this build holds no policies, so the VMs
     * stay unassigned.
     */
    public void assignToPolicies(List<VirtualMachine> virtualMachines) {
        log.debug("{} synced VMs left for policy auto-assignment", virtualMachines.size());
    }

    /**
     * Guids of the access keys the given VMs (by UUID) were created with.
     */
    public List<String> listAccessKeyGuidWithVmsFromDomain(List<String> vmUuids) {
        // Returns early so no query runs with an empty IN collection.
        if (vmUuids.isEmpty()) {
            return List.of();
        }
        // Distinct makes VMs that share one access key yield that key's guid once.
        return em.createQuery("select distinct v.accessKey.guid from VirtualMachine v where v.uuid in :uuids", String.class)
                .setParameter("uuids", vmUuids)
                .getResultList();
    }

    public List<WorkflowExecution> listWorkflows(WorkflowExecutionQueryParameters parameters) {
        // Only the task guids from parameters are used; distinct makes an execution with several
        // matching tasks appear once.
        return em.createQuery("select distinct t.workflowExecution from Task t where t.guid in :tasks", WorkflowExecution.class)
                .setParameter("tasks", parameters.getTasks())
                .getResultList();
    }
}
