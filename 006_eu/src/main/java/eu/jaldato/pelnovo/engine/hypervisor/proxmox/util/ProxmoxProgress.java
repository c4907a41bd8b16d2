/*
 * Mutable holder for one parsed progress reading: bytes already processed and the total byte size,
 * both in bytes and zero until set.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.util;

public class ProxmoxProgress {
    private long totalSizeByte;
    private long bytesDone;

    public long getTotalSizeByte() {
        return totalSizeByte;
    }

    public long getBytesDone()  {
        return bytesDone;
    }

    public void setTotalSizeByte(long totalSizeByte) {
        this.totalSizeByte = totalSizeByte;
    }

    public void setBytesDone(long bytesDone) {
        this.bytesDone = bytesDone;
    }
}
