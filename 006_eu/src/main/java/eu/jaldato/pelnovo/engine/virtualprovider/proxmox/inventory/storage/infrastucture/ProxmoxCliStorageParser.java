/*
 * Parses the text table printed by the Proxmox storage status command into ProxmoxStorage rows,
 * one per line.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.infrastucture;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

class ProxmoxCliStorageParser {

    public List<ProxmoxStorage> parseStorageList(String output) {
        if (StringUtils.isBlank(output))
            throw new IllegalArgumentException("Output of listing proxmox storages cannot be null or blank");

        // Splits on the platform line separator and skips the first line as the header; each
        // remaining line is split on runs of whitespace.
        return Arrays.stream(output.split(System.lineSeparator()))
                .skip(1)
                .map(line -> line.split("\\s+"))
                .map(this::parseLineToStorage)
                .toList();
    }

    /**
     * Columns are name, type, status, total, used, so "local dir active 1000 400" gives total 1000
     * and used 400 in kilobytes; too few columns or a non-numeric size throws.
     */
    private ProxmoxStorage parseLineToStorage(String[] words) {
        String name = words[0];
        String type = words[1];
        String status = words[2];
        Long totalUsedSpaceInKiloBytes = Long.parseLong(words[4]);
        Long totalAvailableSpaceInKiloBytes = Long.parseLong(words[3]);
        return new ProxmoxStorage(name, type, status, totalAvailableSpaceInKiloBytes, totalUsedSpaceInKiloBytes);
    }

}
