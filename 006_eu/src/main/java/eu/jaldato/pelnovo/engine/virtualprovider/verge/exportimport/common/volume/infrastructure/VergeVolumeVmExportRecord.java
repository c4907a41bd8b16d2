/*
 * Holds the key and name of a volume's VM export, both guaranteed non-blank.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure;

import org.apache.commons.lang3.StringUtils;

public class VergeVolumeVmExportRecord {
    private final String key;
    private final String name;

    /**
     * Validates before constructing: a blank key is rejected first, so when both are blank the
     * message names the key. Null, empty and whitespace-only values all count as blank.
     */
    public static VergeVolumeVmExportRecord of(String key, String name) {
        if (StringUtils.isBlank(key)){
            throw new IllegalArgumentException("Volume VM export key is empty");
        }
        if (StringUtils.isBlank(name)){
            throw new IllegalArgumentException("Volume VM export name is empty");
        }
        return new VergeVolumeVmExportRecord(key, name);
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /**
     * Private so that the checks in of cannot be bypassed.
     */
    private VergeVolumeVmExportRecord(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
