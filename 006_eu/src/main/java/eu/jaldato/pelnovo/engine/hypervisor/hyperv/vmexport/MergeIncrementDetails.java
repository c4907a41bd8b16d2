/*
 * Holds per-disk details for merging an increment: the fast-copy file path, the number of bytes to
 * transfer, the disk record and the Hyper-V disk DTO. It is a mutable holder with plain getters
 * and setters, and it does no validation. A field left unset reads as null, or as 0 for
 * bytesToTransfer.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.pelnovo.hypervclient.model.VmDiskDTO;

/**
 * Holder of merging details
 */
public class MergeIncrementDetails {
    public String getFastCopyFilePath() {
        return fastCopyFilePath;
    }

    public long getBytesToTransfer() {
        return bytesToTransfer;
    }

    public VirtualMachineDisk getVmDisk() {
        return vmDisk;
    }

    public VmDiskDTO getVmDiskDTO() {
        return vmDiskDTO;
    }

    /**
     * This field and bytesToTransfer are public, so code can write them directly and bypass the
     * setters.
     */
    public String fastCopyFilePath;
    public long bytesToTransfer;

    private VirtualMachineDisk vmDisk;
    private VmDiskDTO vmDiskDTO;

    public void setFastCopyFilePath(String fastCopyFilePath) {
        this.fastCopyFilePath = fastCopyFilePath;
    }

    public void setBytesToTransfer(long bytesToTransfer) {
        this.bytesToTransfer = bytesToTransfer;
    }

    public void setVmDisk(VirtualMachineDisk vmDisk) {
        this.vmDisk = vmDisk;
    }

    public void setVmDiskDTO(VmDiskDTO vmDiskDTO) {
        this.vmDiskDTO = vmDiskDTO;
    }
}
