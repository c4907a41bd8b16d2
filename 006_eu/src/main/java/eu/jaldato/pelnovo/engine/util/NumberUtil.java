/*
 * Numeric conversions for storage sizes, parsing of nbd device numbers, and random MAC address
 * generation within a range. generateNewMacAddress draws candidates repeatedly through
 * generateNextMacAddress, which keeps the octets that both bounds share and randomizes the rest.
 * It collects unused candidates in a pool and returns a random pick from that pool.
 */
package eu.jaldato.pelnovo.engine.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class NumberUtil {

    private static final long KB_FACTOR = 1000L;
    private static final long KIB_FACTOR = 1024L;
    private static final long MB_FACTOR = 1000000L;
    private static final long MIB_FACTOR = 1048576L;
    private static final long GB_FACTOR = 1000000000L;
    private static final long GIB_FACTOR = 1073741824L;

    private static final int MAX_OCTET_VALUE = 255;
    private static final String MAC_SEPARATOR = ":";

    private NumberUtil() {
    }

    /**
     * Always rounds up to whole GiB: 1 byte gives 1, 1073741824 gives 1, 1073741825 gives 2, and 0
     * gives 0.
     */
    public static int toGibibytesRoundedUp(long sizeBytes) {
        double gibibytes = sizeBytes / 1.073741824E9D; // 1024^3
        BigDecimal gibibytesRoundedUp = new BigDecimal(gibibytes).setScale(0, RoundingMode.CEILING);
        return Math.toIntExact(gibibytesRoundedUp.intValue());
    }

    public static String getReadableFileSize(Long size) {
        if(size == null) return "-";
        if(size <= 0) return "0 B";
        final String[] units = new String[] {"B", "KiB", "MiB", "GiB", "TiB"};
        // digitGroups is floor(log base 1024 of size), so 1536 gives 1 and prints "1.5 KiB". The
        // units array has five entries, which keeps inputs below 1024^5 bytes.
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        // Locale.ENGLISH fixes the decimal separator as a dot, whatever the default locale.
        return  new DecimalFormat("###0.#", new DecimalFormatSymbols(Locale.ENGLISH)).format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static long getBytesFromHumanReadable(String size){
        if(StringUtils.isAllBlank(size)){
            return 0L;
        }
        // Digits and dots are kept, so only integer amounts parse; "1.5G" leaves "1.5", and
        // parseLong throws NumberFormatException.
        Long ret = Long.parseLong(StringUtils.removeAll(size, "[^\\d.]" ));
        // The unit is every letter in the input, matched case-sensitively: "512Mi" gives 512 ×
        // 1048576, "2KB" gives 2000, and an unknown or missing unit leaves the value as bytes.
        String unit = StringUtils.removeAll(size, "[^a-zA-Z]" );

        return switch(unit) {
            case "KB" -> ret * KB_FACTOR;
            case "k", "K", "Ki", "KiB" -> ret * KIB_FACTOR;
            case "MB" -> ret * MB_FACTOR;
            case "M", "Mi", "MiB" -> ret * MIB_FACTOR;
            case "GB" -> ret * GB_FACTOR;
            case "G", "Gi", "GiB" -> ret * GIB_FACTOR;
            default -> ret;
        };
    }

    /**
     * There are at most 10000 draws. The first 100 candidates not in usedMacs fill the pool, and
     * the next unused candidate triggers a random pick from it. usedMacs is never updated, so the
     * pool can hold repeats.
     */
    public static String generateNewMacAddress(String from, String to, Set<String> usedMacs) {
        int numberOfAddresses = 100;
        ArrayList<String> macAddressPool = new ArrayList<>();
        String newMacAddress = from;
        for (int i = 0; i < 10000; i++) {
            newMacAddress = generateNextMacAddress(from, to);
            // When the counter reaches zero, this unused candidate is not added; it only ends the
            // search.
            if (!usedMacs.contains(newMacAddress) && numberOfAddresses <= 0) {
                return macAddressPool.get(new Random().nextInt(macAddressPool.size()));
            } else if (!usedMacs.contains(newMacAddress) && numberOfAddresses >= 0) {
                macAddressPool.add(newMacAddress);
                numberOfAddresses -= 1;
            }
        }
        // Reached when fewer than 101 unused candidates appear in 10000 draws.
        return null;
    }

    private static String generateNextMacAddress(String initMacAddress, String toMacAddress) {
        // Octets up to this index are equal in both bounds and are copied unchanged.
        int lastCommonOctetIndex = getLastCommonOctetIndex(initMacAddress, toMacAddress);

        String[] initMacSplit = initMacAddress.split(MAC_SEPARATOR);
        int[] initMacOctets = getIntArrayOfMacAddress(initMacSplit);
        String[] toMacSplit = toMacAddress.split(MAC_SEPARATOR);
        int[] toMacOctets = getIntArrayOfMacAddress(toMacSplit);
        int newMacOctets[] = Arrays.copyOf(initMacOctets, initMacOctets.length);
        // Each octet after the common prefix becomes the init octet plus a random value below
        // getBound. For example, from 52:54:00:00:00:10 to 52:54:00:00:00:20, octet 5 becomes 0x10
        // to 0x1f.
        for (int i = 5; i > lastCommonOctetIndex; i--) {
            newMacOctets[i] = getNewOctetValue(i, newMacOctets, toMacOctets);
        }
        return toMacAddress(newMacOctets);
    }

    private static int[] getIntArrayOfMacAddress(String[] macSplit) {
        final int radix = 16;
        // The array is fixed at six octets; shorter input leaves trailing zeros.
        int macOctets[] = new int[6];
        for (int i = 0; i < macSplit.length; i++) {
            macOctets[i] = Integer.parseInt(macSplit[i], radix);
        }
        return macOctets;
    }

    private static int getNewOctetValue(int iterator, int initMacOctets[], int toMacOctets[]) {
        return new Random().nextInt(getBound(initMacOctets[iterator], toMacOctets[iterator])) + initMacOctets[iterator];
    }

    private static int getBound(int initMacOctet, int toMacOctet) {
        // Width of the range; when both octets are equal, the init octet's own value is the width,
        // so 0x30 and 0x30 give 0x30 plus a value in [0, 0x30).
        return ((toMacOctet - initMacOctet) != 0) ? (toMacOctet - initMacOctet) : initMacOctet;
    }

    private static int getLastCommonOctetIndex(String initMacAddress, String toMacAddress) {
        String[] initMacSplit = initMacAddress.split(MAC_SEPARATOR);
        String[] toMacSplit = toMacAddress.split(MAC_SEPARATOR);
        // Stays -1 when the first octets already differ, so all six octets are randomized. The
        // comparison is textual, so "0a" and "0A" differ.
        int lastCommonOctetIndex = -1;
        for (int i = 0; i < 6; i++) {
            if (!(initMacSplit[i].equals(toMacSplit[i]))) {
                break;
            }
            lastCommonOctetIndex = i;
        }
        return lastCommonOctetIndex;
    }

    private static String toMacAddress(int[] newMacOctets) {
        String newMac = "";
        for (int i = 0; i < newMacOctets.length; i++) {
            // Each octet is written as two lowercase hex digits.
            newMac = newMac.concat(String.format("%02x", newMacOctets[i]));
            if (i < 5) newMac = newMac.concat(MAC_SEPARATOR);
        }
        return newMac;
    }
    public static long getSizeRoundedToSectorSize(long size) {
        // Rounds up to a multiple of 512: 1000 gives 1024, 512 gives 512, and 0 gives 0.
        return (long) Math.ceil(size / (double) 512) * 512;
    }

    public static long toGigabytes(long value) {
        // Integer division by 1024^3 truncates: 1610612736 gives 1.
        return value / 1024 / 1024 / 1024;
    }

    public static double toGigabytes(double value) {
        return value / 1024 / 1024 / 1024;
    }

    public static int getNbdDeviceNumber(String device) {
        String nbdPrefix = "nbd";
        int startIndex = device.indexOf(nbdPrefix) + nbdPrefix.length();
        String partitionSeparator = "p";
        int endIndex = device.indexOf(partitionSeparator);

        // "/dev/nbd3p1" gives "3", cut between "nbd" and the first "p"; with no "p", as in
        // "/dev/nbd12", the rest of the string gives 12.
        return endIndex < 1 ? Integer.valueOf(device.substring(startIndex)) : Integer.valueOf(device.substring(startIndex, endIndex));
    }

    /**
     * Negative values become Long.MAX_VALUE, for example -1; zero and positive values pass
     * through.
     */
    public static long getActualValueOrMaxLongValueIfLessThanZero(long value){
        if(value < 0){
            return Long.MAX_VALUE;
        }
        return value;
    }
}
