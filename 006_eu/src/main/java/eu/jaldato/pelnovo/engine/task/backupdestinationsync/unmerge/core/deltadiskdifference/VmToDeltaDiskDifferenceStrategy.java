/*
 * Chooses the platform-specific delta-disk mapper for a backed-up VM and returns its
 * DeltaDiskDifference list. map reads the hypervisor manager type and the hypervisor type from the
 * request's protected entity. It dispatches on the manager type first and falls back to the
 * hypervisor type only when no manager type is set. A fresh mapper is created for each call.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;
import eu.jaldato.pelnovo.engine.task.exception.NotSupportedException;

import java.util.List;

class VmToDeltaDiskDifferenceStrategy {

    List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) throws NotSupportedException {

        // The request's protected entity must be a VirtualMachine; any other type fails here with
        // a ClassCastException.
        var virtualMachine = (VirtualMachine) request.protectedEntity();

        HypervisorManagerType hvmType = virtualMachine.getHvmType();

        HypervisorType hvType = virtualMachine.getHvType();

        // A VM with both types set is always handled by its manager type; with neither, the
        // request is rejected.
        if (hvmType != null) {
            return getDeltaDiskDifferencesForHvm(hvmType, request);
        } else if (hvType != null) {
            return getDeltaDiskDifferencesForHv(hvType, request);
        } else {
            throw new NotSupportedException("Given VM has neither HVMType nor HVType set");
        }
    }

    private List<DeltaDiskDifference> getDeltaDiskDifferencesForHvm(HypervisorManagerType hvmType, DeltaDiskDifferenceCommand request) throws NotSupportedException {
        switch (hvmType) {
            case VCENTER:
                return new VmVcenter().map(request);
            case RHV:
                return new VmRhv().map(request);
            case FUSIONCOMPUTE:
                return new VmFusionCompute().map(request);
            // Nutanix V4 is the only branch that receives just the delta file path instead of the
            // whole request.
            case NUTANIX_V4:
                return new NutanixV4DeltaDiskDifferenceMapper().map(request.deltaFilePath());
            case NUTANIX:
                return new VmNutanixVg().map(request);
            case OPENSTACK:
                return new VmOpenStack().map(request);
            case HC3:
                return new VmHc3().map(request);
            // AWS and ZADARA share the AWS mapper, as OPENSHIFT and KUBERNETES share the OpenShift
            // one below.
            case AWS:
            case ZADARA:
                return new VmAws().map(request);
            case OPENNEBULA:
                return new VmOpenNebula().map(request);
            case GCP:
                return new VmGcp().map(request);
            case AZURE:
                return new VmAzure().map(request);
            case VERGE:
                return new VmVerge().map(request);
            case OPENSHIFT:
            case KUBERNETES:
                return new VmOpenShift().map(request);
            default:
                throw new NotSupportedException("Unsupported HVM type: " + hvmType);
        }
    }

    private List<DeltaDiskDifference> getDeltaDiskDifferencesForHv(HypervisorType hvType, DeltaDiskDifferenceCommand request) throws NotSupportedException {
        switch (hvType) {
            case ESXI:
                return new VmEsxi().map(request);
            case CITRIX:
                return new VmCitrix().map(request);
            case HYPERV:
                return new VmHyperv().map(request);
            case PROXMOX:
                // Proxmox is built through its toProd factory rather than a plain constructor.
                return VmProxmox.toProd().map(request);
            default:
                throw new NotSupportedException("Unsupported HV type: " + hvType);
        }
    }
}
