/*
 * Holds a device name and a raw block size, and reports block sizes with a fixed header subtracted
 * so callers get the bytes left for data. A new or reset instance has the default size and an
 * empty name.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeviceInformation {
    private static final Logger log = LogManager.getLogger(DeviceInformation.class);
    /**
     * Raw device block size in bytes; getDeviceBlockSize returns it minus the header.
     */
    private int deviceBlockSize;
    private String deviceName;
    /**
     * 256 KiB, that is 262,144 bytes, set by resetValues.
     */
    private static final int DEVICE_DEFAULT_BLK_B = 256 * 1024;
    /**
     * 4 KiB, that is 4,096 bytes, subtracted from every reported block size.
     */
    private static final int DEVICE_HEADER_SIZE_B = 4*1024;

    public DeviceInformation() {
        resetValues();
    }

    /**
     * The stored size minus 4,096; with the default 262,144 this returns 258,048.
     */
    public int getDeviceBlockSize() {
        return getMaxBlockSizeForData(deviceBlockSize);
    }

    /**
     * The default 262,144 minus 4,096, giving 258,048, without needing an instance.
     */
    public static int getDefaultBlockSize(){ // consider header reduction
        return getMaxBlockSizeForData(DEVICE_DEFAULT_BLK_B);
    }

    private static int getMaxBlockSizeForData(int deviceBlockSize) {
        return deviceBlockSize - DEVICE_HEADER_SIZE_B;
    }

    /**
     * Called by the constructor; restores the default size and an empty name.
     */
    public void resetValues() {
        setDeviceBlockSize(DEVICE_DEFAULT_BLK_B);
        setDeviceName("");
    }

    /**
     * Compares trimmed and ignoring case, so " Dev1 " equals "dev1"; if either name is null or
     * empty the result is false, including right after a reset.
     */
    public boolean isEqualTo(String device){
        return StringUtils.isNotEmpty(device) && StringUtils.isNotEmpty(getDeviceName()) &&
                device.trim().equalsIgnoreCase(getDeviceName().trim());
    }

    public void setDeviceBlockSize(int deviceBlockSize) {
        this.deviceBlockSize = deviceBlockSize;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
