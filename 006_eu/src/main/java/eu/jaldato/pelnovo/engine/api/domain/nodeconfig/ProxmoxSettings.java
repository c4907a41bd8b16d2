/*
 * Carries Proxmox backup settings with built-in defaults, so a fresh instance is usable without
 * calling any setter: a storage name, a compression type, a retry count and four durations kept as
 * milliseconds through TimeUnit conversions. Each setter overwrites its field without any check.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

import eu.jaldato.pelnovo.engine.api.enums.ProxmoxCompressionType;

import java.util.concurrent.TimeUnit;

public class ProxmoxSettings {

    private String proxmoxBackupStorage = "pelnovo";
    /**
     * A null compression type can later be set through the setter and is returned as is.
     */
    private ProxmoxCompressionType proxmoxCompressionType = ProxmoxCompressionType.LZO;

    /**
     * Defaults to 10; stored as given, with no lower bound.
     */
    private int proxmoxNbdBufferReleaseMaxAttempts = 10;
    /**
     * 30 minutes converted to milliseconds: 30 * 60 * 1000 = 1,800,000.
     */
    private long proxmoxNbdBufferReleaseTimeout = TimeUnit.MINUTES.toMillis(30);
    /**
     * 5 seconds, held as 5,000 ms.
     */
    private long proxmoxNbdBufferReleaseWaitPeriod = TimeUnit.SECONDS.toMillis(5);
    /**
     * This and the next field both default to 20 seconds, held as 20,000 ms.
     */
    private long proxmoxAvailableNbdWaitPeriod = TimeUnit.SECONDS.toMillis(20);
    private long proxmoxConnectQcow2ToNbdWaitPeriod = TimeUnit.SECONDS.toMillis(20);

    public String getProxmoxBackupStorage() {
        return proxmoxBackupStorage;
    }

    public ProxmoxCompressionType getProxmoxCompressionType() {
        return proxmoxCompressionType;
    }

    public int getProxmoxNbdBufferReleaseMaxAttempts() {
        return proxmoxNbdBufferReleaseMaxAttempts;
    }

    public long getProxmoxNbdBufferReleaseTimeout() {
        return proxmoxNbdBufferReleaseTimeout;
    }

    public long getProxmoxNbdBufferReleaseWaitPeriod() {
        return proxmoxNbdBufferReleaseWaitPeriod;
    }

    public long getProxmoxAvailableNbdWaitPeriod() {
        return proxmoxAvailableNbdWaitPeriod;
    }

    public long getProxmoxConnectQcow2ToNbdWaitPeriod() {
        return proxmoxConnectQcow2ToNbdWaitPeriod;
    }

    public void setProxmoxBackupStorage(String proxmoxBackupStorage) {
        this.proxmoxBackupStorage = proxmoxBackupStorage;
    }

    public void setProxmoxCompressionType(ProxmoxCompressionType proxmoxCompressionType) {
        this.proxmoxCompressionType = proxmoxCompressionType;
    }

    public void setProxmoxNbdBufferReleaseMaxAttempts(int proxmoxNbdBufferReleaseMaxAttempts) {
        this.proxmoxNbdBufferReleaseMaxAttempts = proxmoxNbdBufferReleaseMaxAttempts;
    }

    /**
     * Takes milliseconds, matching the TimeUnit-derived default; a value in other units is not
     * converted here.
     */
    public void setProxmoxNbdBufferReleaseTimeout(long proxmoxNbdBufferReleaseTimeout) {
        this.proxmoxNbdBufferReleaseTimeout = proxmoxNbdBufferReleaseTimeout;
    }

    /**
     * Like the other duration setters, this accepts zero or negative values unchanged.
     */
    public void setProxmoxNbdBufferReleaseWaitPeriod(long proxmoxNbdBufferReleaseWaitPeriod) {
        this.proxmoxNbdBufferReleaseWaitPeriod = proxmoxNbdBufferReleaseWaitPeriod;
    }

    public void setProxmoxAvailableNbdWaitPeriod(long proxmoxAvailableNbdWaitPeriod) {
        this.proxmoxAvailableNbdWaitPeriod = proxmoxAvailableNbdWaitPeriod;
    }

    public void setProxmoxConnectQcow2ToNbdWaitPeriod(long proxmoxConnectQcow2ToNbdWaitPeriod) {
        this.proxmoxConnectQcow2ToNbdWaitPeriod = proxmoxConnectQcow2ToNbdWaitPeriod;
    }

}
