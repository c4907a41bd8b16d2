/*
 * Immutable key and name pair describing a volume's VM export, both required to be non-blank.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase;

import org.apache.commons.lang3.StringUtils;

public class VergeVolumeVmExport {

    private final String key;
    private final String name;

    /**
     * The key is checked before the name, so when both are blank the IllegalArgumentException
     * names the key. Whitespace-only values such as " " count as blank.
     */
    public static VergeVolumeVmExport of(String key, String name) {
        if (StringUtils.isBlank(key))
            throw new IllegalArgumentException("Volume VM export key is empty");

        if (StringUtils.isBlank(name))
            throw new IllegalArgumentException("Volume VM export name is empty");

        return new VergeVolumeVmExport(key, name);
    }

    public String getKey() {return key;}

    public String getName() {return name;}

    private VergeVolumeVmExport(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
