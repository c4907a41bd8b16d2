/*
 * Picks and runs the file adjuster for a virtual machine backup. A machine with both a hypervisor
 * manager and its type is dispatched by manager type. Failing that, a machine with a hypervisor
 * and its type is dispatched by hypervisor type. Anything else, including unmatched types, falls
 * back to DefaultVmFileAdjuster, and a fresh adjuster is created on each call.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core.vmadjuster.DefaultVmFileAdjuster;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core.vmadjuster.VergeVmFileAdjuster;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core.vmadjuster.VmwareFileAdjuster;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.AdjustFileCommand;

class AdjustVmFile {

    void adjustFiles(AdjustFileCommand request) {
        VirtualMachine virtualMachine = (VirtualMachine) request.protectedEntity();
        // The manager object and its type must both be present, so a manager without a type drops
        // through to the hypervisor check.
        if (virtualMachine.getHypervisorManager() != null && virtualMachine.getHvmType() != null) {
            handleHypervisorManagerAdjuster(request, virtualMachine);
        } else if (virtualMachine.getHypervisor() != null && virtualMachine.getHvType() != null) {
            handleHypervisorAdjuster(request, virtualMachine);
        } else {
            new DefaultVmFileAdjuster().adjustFiles(request);
        }
    }

    private void handleHypervisorAdjuster(AdjustFileCommand request, VirtualMachine virtualMachine) {
        switch (virtualMachine.getHvType()) {
            case ESXI -> new VmwareFileAdjuster().adjustFiles(request);
            default -> new DefaultVmFileAdjuster().adjustFiles(request);
        }
    }

    private void handleHypervisorManagerAdjuster(AdjustFileCommand request, VirtualMachine virtualMachine) {
        switch (virtualMachine.getHvmType()) {
            case VERGE -> new VergeVmFileAdjuster().adjustFiles(request);
            // FusionCompute is handled by the same VMware adjuster as vCenter.
            case VCENTER, FUSIONCOMPUTE -> new VmwareFileAdjuster().adjustFiles(request);
            default -> new DefaultVmFileAdjuster().adjustFiles(request);
        }
    }
}
