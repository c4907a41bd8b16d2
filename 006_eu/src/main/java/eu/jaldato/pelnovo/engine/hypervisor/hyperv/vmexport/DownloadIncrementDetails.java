/*
 * A mutable record for one disk's incremental download: the destination path, the pending HTTP
 * call, the list of RCT changed ranges and the total number of bytes they cover.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport;

import com.squareup.okhttp.Call;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.RctMapEntry;

import java.util.List;

public class DownloadIncrementDetails {
    public String destinationFilePath;
    public Call downloadCall;
    public List<RctMapEntry> rctMap;
    public long bytesToTransfer;
    /**
     * Unlike the other fields, vmDisk is private and is reached only through its accessors.
     */
    private VirtualMachineDisk vmDisk;

    DownloadIncrementDetails(String destinationFilePath, Call downloadCall, List<RctMapEntry> rctMap, VirtualMachineDisk vmDisk) {
        this.destinationFilePath = destinationFilePath;
        this.downloadCall = downloadCall;
        this.rctMap = rctMap;
        this.vmDisk = vmDisk;
        // Sums the byte lengths of the ranges, so entries of 4096 and 8192 give 12288 and an empty
        // list gives 0. The total is computed only here, so setRctMap leaves it unchanged, and a
        // null list throws.
        bytesToTransfer = rctMap.stream().map(RctMapEntry::getByteLength).reduce(0L, Long::sum);
    }

    public String getDestinationFilePath() {
        return destinationFilePath;
    }

    public Call getDownloadCall() {
        return downloadCall;
    }

    public List<RctMapEntry> getRctMap() {
        return rctMap;
    }

    public long getBytesToTransfer() {
        return bytesToTransfer;
    }

    public VirtualMachineDisk getVmDisk() {
        return vmDisk;
    }

    public void setDestinationFilePath(String destinationFilePath) {
        this.destinationFilePath = destinationFilePath;
    }

    public void setDownloadCall(Call downloadCall) {
        this.downloadCall = downloadCall;
    }

    public void setRctMap(List<RctMapEntry> rctMap) {
        this.rctMap = rctMap;
    }

    public void setBytesToTransfer(long bytesToTransfer) {
        this.bytesToTransfer = bytesToTransfer;
    }

    public void setVmDisk(VirtualMachineDisk vmDisk) {
        this.vmDisk = vmDisk;
    }
}
