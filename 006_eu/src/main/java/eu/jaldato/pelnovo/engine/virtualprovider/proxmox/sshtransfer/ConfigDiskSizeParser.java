/*
 * Reads the size=NUMBER+UNIT part of a Proxmox disk config string and converts it to bytes or
 * gigabytes using powers of 1024. Both public methods share one regex lookup and throw
 * IllegalArgumentException when no size is found.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigDiskSizeParser {
    /**
     * Requires a comma before size=, an integer number and one of the units K, M, G or T; only the
     * first match counts.
     */
    private static final Pattern PATTERN = Pattern.compile(",size=([0-9]+)([MGTK])");

    public Long getSizeFromLineInBytes(String diskConfigLine) {
        final DiskSizeOption diskSize = findDiskSizeOption(diskConfigLine);
        return convertSizeToBytes(diskSize);
    }

    public Double getSizeFromOptionInGigabytes(ProxmoxConfigOption proxmoxConfigOption) {
        final DiskSizeOption diskSize = findDiskSizeOption(proxmoxConfigOption.getValue());
        return convertSizeToGigabytes(diskSize);
    }

    private DiskSizeOption findDiskSizeOption(String diskConfig) {
        final Matcher matcher = PATTERN.matcher(diskConfig);

        if (!matcher.find()) {
            throw new IllegalArgumentException(String.format("Could not parse size of a disk from line %s", diskConfig));
        }

        // The digits are parsed as a double so both conversions work from one value type.
        final double size = Double.parseDouble(matcher.group(1));
        final char unit = matcher.group(2).charAt(0);
        return new DiskSizeOption(size, unit);
    }

    /**
     * Example: size=32G gives 32 × 1024³ = 34359738368; the product is computed as a double, then
     * cast to long.
     */
    private long convertSizeToBytes(DiskSizeOption diskSize) {
        return switch (diskSize.unit) {
            case 'K' -> (long) (diskSize.size * 1024);
            case 'M' -> (long) (diskSize.size * 1024 * 1024);
            case 'G' -> (long) (diskSize.size * 1024 * 1024 * 1024);
            case 'T' -> (long) (diskSize.size * 1024 * 1024 * 1024 * 1024);
            default -> throw new IllegalArgumentException("Not recognized disk size unit: " + diskSize.unit);
        };
    }

    /**
     * Example: size=512M gives 0.5 and size=2T gives 2048.0.
     */
    private Double convertSizeToGigabytes(DiskSizeOption diskSize) {
        return switch (diskSize.unit) {
            case 'K' -> diskSize.size / (1024.0 * 1024.0);
            case 'M' -> diskSize.size / 1024.0;
            case 'G' -> diskSize.size;
            case 'T' -> diskSize.size * 1024.0;
            default -> throw new IllegalArgumentException("Not recognized disk size unit: " + diskSize.unit);
        };
    }

    private record DiskSizeOption(Double size, char unit) {
    }
}
