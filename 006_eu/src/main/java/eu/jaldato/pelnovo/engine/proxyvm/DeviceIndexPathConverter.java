package eu.jaldato.pelnovo.engine.proxyvm;

import eu.jaldato.pelnovo.engine.exception.InvalidPathException;

public class DeviceIndexPathConverter {

    private static final int NUMBER_OF_LETTERS_IN_ASCII = 26;
    private static final int NUMBER_OF_SUPPORTED_INDICES = 255;
    private static final int DEFAULT_OFFSET = 0;

    /**
     * Convert device index to the device path.
     * @param deviceIndex Device index to be converted.
     * @return Device path.
     */
    public static String deviceIndexToDevicePath(int deviceIndex) {
        return deviceIndexToDevicePath(deviceIndex, DEFAULT_OFFSET);
    }

    /**
     * Convert device index to the device path.
     * @param deviceIndex Device index to be converted.
     * @param offset      Starting device address offset, e.g.
     *                    offset 0  maps deviceIndex 0 to device /dev/sda
     *                    offset 1  maps deviceIndex 0 to device /dev/sdb
     * @return Device path.
     */
    public static String deviceIndexToDevicePath(int deviceIndex, int offset) {
        // The offset is added before the range check, so index 250 with offset 10 fails.
        return "/dev/sd" + getDeviceSuffix(deviceIndex + offset);
    }

    private static String getDeviceSuffix(int deviceOffset) {
        // The limit applies to index plus offset; 255 itself is still accepted and gives "iv".
        if (deviceOffset > NUMBER_OF_SUPPORTED_INDICES) {
            throw new InvalidPathException("Device indices over 255 are not supported.");
        }
        // Indices 0-25 give one letter, a-z; from 26 on, two letters, so 26 gives "aa", 27 "ab"
        // and 52 "ba".
        int majorIndex = deviceOffset / NUMBER_OF_LETTERS_IN_ASCII;
        if (majorIndex == 0) {
            return getOffsetLetter(deviceOffset);
        }
        int minorIndex = deviceOffset % NUMBER_OF_LETTERS_IN_ASCII;
        // The first letter is shifted down one so that 26 starts at "aa" rather than "ba".
        return getOffsetLetter(majorIndex - 1) + getOffsetLetter(minorIndex);
    }

    private static String getOffsetLetter(int offset) {
        return String.valueOf((char) (offset + 'a'));
    }

    private DeviceIndexPathConverter() {
    }
}
