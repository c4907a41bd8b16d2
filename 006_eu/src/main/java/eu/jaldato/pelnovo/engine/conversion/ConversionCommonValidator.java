/*
 * Decides whether a task must convert a protected virtual machine to another hypervisor manager
 * type. It compares the type stored on the VM's repository record with the type the task targets.
 * Instances are built from a task or from an explicit entity and type. They hold both values,
 * fixed at construction, for isConversionTask to read; the VM record is looked up through the
 * global Registry on each call.
 */
package eu.jaldato.pelnovo.engine.conversion;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class ConversionCommonValidator {

    private final NameGuidAndType protectedEntity;

    private final HypervisorManagerType hypervisorManagerType;

    public boolean isConversionTask() {
        // Only VM entities can need conversion; a null entity or any other entity type falls
        // through to false.
        if (protectedEntity != null && protectedEntity.getType().equals(ProtectedEntityType.VM)) {
            VirtualMachine vm = Registry.repo().virtualMachine().get(protectedEntity.getGuid());
            // A VM that is not in the repository is never treated as a conversion.
            if (vm == null) {
                return false;
            }
            HypervisorManagerType vmHvmType = vm.getHvmType();
            // An unknown source type with a known target counts as a conversion. This case is
            // checked first; the cross check below needs both types set, so the order does not
            // change its result.
            if (vmHvmType == null && hypervisorManagerType != null) {
                return true;
            }
            // OpenStack and Virtuozzo are treated as compatible in either direction. For example,
            // a VM of type OPENSTACK with task type VIRTUOZZO gives false.
            if (isCrossVirtuozzoAndOpenstackTask(vmHvmType, hypervisorManagerType)) {
                return false;
            }
            // When both types are known, the task is a conversion only if they differ; OPENSTACK
            // against OPENSTACK gives false. A null task type falls through to false.
            if (vmHvmType != null && hypervisorManagerType != null) {
                return !vmHvmType.equals(hypervisorManagerType);
            }
        }
        return false;
    }

    private boolean isCrossVirtuozzoAndOpenstackTask(HypervisorManagerType vmHvmType, HypervisorManagerType taskHvmType) {
        return (vmHvmType == HypervisorManagerType.OPENSTACK && taskHvmType == HypervisorManagerType.VIRTUOZZO)
                || (vmHvmType == HypervisorManagerType.VIRTUOZZO && taskHvmType == HypervisorManagerType.OPENSTACK);
    }

    public static ConversionCommonValidator of(NameGuidAndType protectedEntity, HypervisorManagerType hypervisorManagerType) {
        return new ConversionCommonValidator(protectedEntity, hypervisorManagerType);
    }

    public static ConversionCommonValidator create(Task task) {
        return new ConversionCommonValidator(task.getProtectedEntity(), task.getHypervisorManagerType());
    }

    private ConversionCommonValidator(NameGuidAndType protectedEntity, HypervisorManagerType hypervisorManagerType) {
        this.protectedEntity = protectedEntity;
        this.hypervisorManagerType = hypervisorManagerType;
    }
}
