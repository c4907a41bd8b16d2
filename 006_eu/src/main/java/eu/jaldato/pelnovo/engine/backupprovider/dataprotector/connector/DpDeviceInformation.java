package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.DataProtectorCommands;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The class creates objects that read and parse the information returned by the 'omnidownload' command. They allow to read basic information about devices.
 */
public class DpDeviceInformation {
    private static final Logger log = LogManager.getLogger(DpDeviceInformation.class);
    /**
     * A line starting with this closes one device block; the block read before it is compared with
     * the requested name.
     */
    private static final String DEVICE_DELIMITER = "====================";
    private static final String DEVICE_NAME = "NAME ";
    private static final String DEVICE_BLKSIZE = "BLKSIZE ";
    /**
     * Index after splitting a trimmed line on single spaces: "NAME 4mm_ch_drv1" gives the value
     * "4mm_ch_drv1".
     */
    private static final int DEVICE_INFO_VALUE_POS = 1;
    private final String outputStr;
    private final String deviceName;

    /**
     * The static method return block size for the device name from the 'omnidownload' command output. 
     * @param deviceName - the device name to search for in the command output.
     * @return - The device block size.
     */
    public static int getDeviceBlockSize(String deviceName) {
        // This check runs outside the try, so a failure here reaches the caller instead of falling
        // back to the default block size.
        DataProtectorCommands.checkIfCommandExists(DataProtectorCommands.getOmnidbCommandPath());
        // Any failure while running the command or parsing its output returns the default block
        // size; the cause is only logged.
        try {
            CommandExecutor executor = new CommandExecutor();
            ExecResult result = executor.exec(DataProtectorCommands.getListDevicesDetail(), true);
            return new DpDeviceInformation(result.getOutput(), deviceName).getDeviceBlockSize();
        } catch (Exception ex) {
            log.warn(String.format("Can't execute %s", "omnidownload"), ex);
            return DeviceInformation.getDefaultBlockSize();
        }
    }

    /**
     * The default constructor of the DpDeviceInformation class.
     * @param outputStr - 'omnidownload' command output.
     * @param deviceName - The device name to search for in the command output.
     */
    public DpDeviceInformation(String outputStr, String deviceName) {
        this.outputStr = outputStr;
        this.deviceName = deviceName;
    }
    
    /**
     * The method returns the maximum block size of a device. If no information about the size of the device can be retrieved, 
     * the method returns its default block size. 
     * @return - The device block size.
     */
    public int getDeviceBlockSize() {
        // Null or empty output or device name gives the default block size.
        if (StringUtils.isEmpty(outputStr) || StringUtils.isEmpty(deviceName))
            return DeviceInformation.getDefaultBlockSize();
        DeviceInformation currentDevice = new DeviceInformation();
        // Keys must start the line exactly, with no leading spaces. A trailing carriage return is
        // removed later by trim().
        for (String line : outputStr.split("\n")) {
            if (line.startsWith(DEVICE_DELIMITER)) {
                // A block is complete only at the delimiter. The first matching block wins, and
                // later devices with the same name are ignored.
                if (currentDevice.isEqualTo(deviceName))
                    return currentDevice.getDeviceBlockSize();
                currentDevice.resetValues();
            } else if (line.startsWith(DEVICE_NAME)) {
                setDeviceName(currentDevice, line);
            } else if (line.startsWith(DEVICE_BLKSIZE)) {
                setDeviceSize(currentDevice, line);
            }
        }
        // The last block has no closing delimiter, so it is checked after the loop.
        return currentDevice.isEqualTo(deviceName) ? currentDevice.getDeviceBlockSize() : DeviceInformation.getDefaultBlockSize();
    }

    /**
     * The method tries to parse information about a device name from an 'omnidownload' command output line and set the current device name.
     * @param device - An instance of the DeviceInformation class representing a device.
     * @param outputLine - 'omnidownload' command output line.
     */
    private void setDeviceName(DeviceInformation device, String outputLine) {
        tryGetValue(outputLine)
                .ifPresentOrElse(deviceName -> {
                    device.setDeviceName(deviceName);
                    log.debug("Parse device name: {}", device.getDeviceName());
                }, () -> log.warn("Cannot parse device name from string: {}", outputLine));
    }

    /**
     * The method tries to parse information about a device block size from an 'omnidownload' command output line and set the current device block size.
     * @param device - An instance of the DeviceInformation class representing a device.
     * @param outputLine - 'omnidownload' command output line.
     */
    private void setDeviceSize(DeviceInformation device, String outputLine) {
        tryGetValue(outputLine)
                .ifPresentOrElse(deviceBlkSize -> {
                    try {
                        // A non-numeric value leaves the block size unchanged; only a warning is
                        // logged.
                        device.setDeviceBlockSize(Integer.parseInt(deviceBlkSize));
                        log.debug("Set device: {} block size to: {}", device.getDeviceName(), device.getDeviceBlockSize());
                    } catch (Exception ex) {
                        log.warn("Cannot parse device: {} size from string: {}. Device size set as default value: {}",
                                device.getDeviceName(), outputLine, DeviceInformation.getDefaultBlockSize());
                    }
                }, () -> log.warn("Cannot parse device size from: {}", outputLine));
    }

    /**
     * The method returns the value from a name-value pair line.
     * @param nameValuePair - Input line in the format:
     *  <br>name value
     *  <br>for example: NAME 4mm_ch_drv1
     * @return The value following the name of the value.
     */
    private static Optional<String> tryGetValue(String nameValuePair) {
        // Only the second word is used. Further words are dropped, and two spaces after the key
        // give an empty value.
        final String[] deviceSizeLn = nameValuePair.trim().split(" ");
        return deviceSizeLn.length > 1 ? Optional.of(deviceSizeLn[DEVICE_INFO_VALUE_POS]) : Optional.empty();
    }
}
