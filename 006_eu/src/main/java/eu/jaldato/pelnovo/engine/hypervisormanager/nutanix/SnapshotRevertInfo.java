/*
 * Read-only holder for a device's bus name and index together with a disk clone file path, with a
 * toString that prints all three values.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix;

public class SnapshotRevertInfo {
    private String deviceBus;
    private Integer deviceIndex;
    private String diskCloneNdfsFilePath;

    /**
     * Values are stored as given with no checks; deviceIndex is an Integer, so null is accepted
     * for it as for the two strings.
     */
    public SnapshotRevertInfo(String deviceBus, Integer deviceIndex, String diskCloneNdfsFilePath) {
        this.deviceBus = deviceBus;
        this.deviceIndex = deviceIndex;
        this.diskCloneNdfsFilePath = diskCloneNdfsFilePath;
    }

    public String getDeviceBus() {
        return deviceBus;
    }

    public Integer getDeviceIndex() {
        return deviceIndex;
    }

    public String getDiskCloneNdfsFilePath() {
        return diskCloneNdfsFilePath;
    }

    @Override
    public String toString() {
        return "SnapshotRevertInfo{" +
                "deviceBus='" + deviceBus + '\'' +
                ", deviceIndex=" + deviceIndex +
                ", diskCloneNdfsFilePath='" + diskCloneNdfsFilePath + '\'' +
                '}';
    }
}
