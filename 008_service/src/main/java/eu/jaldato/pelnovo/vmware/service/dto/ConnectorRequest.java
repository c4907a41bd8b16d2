/*
 * Mutable holder for everything a connector needs to run one request against one disk. It carries
 * the disk and connection identity, the request type, connection details and transport settings,
 * plus fields that only pulling or pushing requests fill in. Callers fill it through setters,
 * which do no validation, and read it through getters. Equality is narrow: two requests are equal
 * when disk UUID, connection UUID and request type match, whatever their other fields hold. In a
 * HashSet or HashMap, such requests therefore collapse into one entry.
 */
package eu.jaldato.pelnovo.vmware.service.dto;

import eu.jaldato.pelnovo.vmware.service.api.DiskChangeExtent;
import eu.jaldato.pelnovo.vmware.service.enums.RequestType;

import java.nio.channels.SelectionKey;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class ConnectorRequest {

    private String diskUuid;
    private long diskCapacityInBytes;
    /**
     * Not part of equals or hashCode, so two requests that differ only here count as the same
     * request.
     */
    private String requestUuid;
    private String connectionUuid;
    private RequestType requestType;

    /**
     * Stored and returned by reference, so every holder of the same latch sees the same count;
     * toString prints it, but it takes no part in equality.
     */
    private CountDownLatch countDownLatch;

    private String diskPath;
    //General params
    private int flags;
    private boolean isReadOnly;
    private String transportMode;
    private String valOfVmMoRef;
    private String valOfSnapMoRef;
    private String address;
    private String user;
    private String sha1Thumbprint;
    /**
     * Left out of toString, as are address, user and the owner-change flag, so printing a request
     * does not show them.
     */
    private String passForConnection;
    private String vmName;
    /**
     * NIO selection key handed in by the caller and kept as is; only its toString form appears in
     * this request's toString.
     */
    private SelectionKey key;

    // Pulling
    private String filePath;
    /**
     * isFullBackup and blocks lack the private modifier, so other classes in this package can read
     * and write them without the accessors.
     */
    boolean isFullBackup;
    /**
     * Stored and returned by reference with no copy, so changes made to the set through either
     * side show up in the request.
     */
    Set<DiskChangeExtent> blocks;

    // Pushing
    private String restoredFilePath;

    /**
     * Kept apart from diskCapacityInBytes; both are plain values, and nothing here ties one to the
     * other.
     */
    private long capacityOfDisks;

    private String hvGuid;

    private boolean backupFileOwnerChangeForVmwareEnabled;


    /**
     * Compares only diskUuid, connectionUuid and requestType, and diskUuid may be null on both
     * sides. connectionUuid is called directly on this object, so it has to be set before the
     * request is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConnectorRequest request = (ConnectorRequest) o;
        return Objects.equals(diskUuid, request.diskUuid) &&
            connectionUuid.equals(request.connectionUuid) &&
            requestType == request.requestType;
    }

    /**
     * Hashes the same three fields that equals compares, so equal requests always produce equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(diskUuid, connectionUuid, requestType);
    }

    /**
     * Prints most fields, including the latch, the selection key and the whole block set, so the
     * output grows with the number of extents.
     */
    @Override
    public String toString() {
        return "ConnectorRequest{" +
            "diskUuid='" + diskUuid + '\'' +
            ", diskCapacityInBytes=" + diskCapacityInBytes +
            ", requestUuid='" + requestUuid + '\'' +
            ", connectionUuid='" + connectionUuid + '\'' +
            ", requestType=" + requestType +
            ", countDownLatch=" + countDownLatch +
            ", diskPath='" + diskPath + '\'' +
            ", flags=" + flags +
            ", isReadOnly=" + isReadOnly +
            ", transportMode='" + transportMode + '\'' +
            ", valOfVmMoRef='" + valOfVmMoRef + '\'' +
            ", valOfSnapMoRef='" + valOfSnapMoRef + '\'' +
            ", sha1Thumbprint='" + sha1Thumbprint + '\'' +
            ", vmName='" + vmName + '\'' +
            ", key=" + key +
            ", filePath='" + filePath + '\'' +
            ", isFullBackup=" + isFullBackup +
            ", blocks=" + blocks +
            ", restoredFilePath='" + restoredFilePath + '\'' +
            ", capacityOfDisks=" + capacityOfDisks +
            ", hvGuid='" + hvGuid + '\'' +
            '}';
    }

    public String getDiskUuid() {
        return diskUuid;
    }

    public long getDiskCapacityInBytes() {
        return diskCapacityInBytes;
    }

    public String getRequestUuid() {
        return requestUuid;
    }

    public String getConnectionUuid() {
        return connectionUuid;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public CountDownLatch getCountDownLatch() {
        return countDownLatch;
    }

    public String getDiskPath() {
        return diskPath;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public String getValOfVmMoRef() {
        return valOfVmMoRef;
    }

    public String getValOfSnapMoRef() {
        return valOfSnapMoRef;
    }

    public String getAddress() {
        return address;
    }

    public String getUser() {
        return user;
    }

    public String getSha1Thumbprint() {
        return sha1Thumbprint;
    }

    public String getPassForConnection() {
        return passForConnection;
    }

    public String getVmName() {
        return vmName;
    }

    public SelectionKey getKey() {
        return key;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isFullBackup() {
        return isFullBackup;
    }

    public Set<DiskChangeExtent> getBlocks() {
        return blocks;
    }

    public String getRestoredFilePath() {
        return restoredFilePath;
    }

    public long getCapacityOfDisks() {
        return capacityOfDisks;
    }

    public String getHvGuid() {
        return hvGuid;
    }

    public boolean isBackupFileOwnerChangeForVmwareEnabled() {
        return backupFileOwnerChangeForVmwareEnabled;
    }

    public void setDiskUuid(String diskUuid) {
        this.diskUuid = diskUuid;
    }

    public void setDiskCapacityInBytes(long diskCapacityInBytes) {
        this.diskCapacityInBytes = diskCapacityInBytes;
    }

    public void setRequestUuid(String requestUuid) {
        this.requestUuid = requestUuid;
    }

    public void setConnectionUuid(String connectionUuid) {
        this.connectionUuid = connectionUuid;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public void setCountDownLatch(CountDownLatch countDownLatch) {
        this.countDownLatch = countDownLatch;
    }

    public void setDiskPath(String diskPath) {
        this.diskPath = diskPath;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Boolean properties keep is-prefixed fields with setX setters: setReadOnly writes isReadOnly,
     * and setFullBackup writes isFullBackup.
     */
    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    public void setValOfVmMoRef(String valOfVmMoRef) {
        this.valOfVmMoRef = valOfVmMoRef;
    }

    public void setValOfSnapMoRef(String valOfSnapMoRef) {
        this.valOfSnapMoRef = valOfSnapMoRef;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setSha1Thumbprint(String sha1Thumbprint) {
        this.sha1Thumbprint = sha1Thumbprint;
    }

    public void setPassForConnection(String passForConnection) {
        this.passForConnection = passForConnection;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public void setKey(SelectionKey key) {
        this.key = key;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFullBackup(boolean fullBackup) {
        isFullBackup = fullBackup;
    }

    public void setBlocks(Set<DiskChangeExtent> blocks) {
        this.blocks = blocks;
    }

    public void setRestoredFilePath(String restoredFilePath) {
        this.restoredFilePath = restoredFilePath;
    }

    public void setCapacityOfDisks(long capacityOfDisks) {
        this.capacityOfDisks = capacityOfDisks;
    }

    public void setHvGuid(String hvGuid) {
        this.hvGuid = hvGuid;
    }

    public void setBackupFileOwnerChangeForVmwareEnabled(boolean backupFileOwnerChangeForVmwareEnabled) {
        this.backupFileOwnerChangeForVmwareEnabled = backupFileOwnerChangeForVmwareEnabled;
    }

}
