/*
 * Describes a file system volume with its label, size and type, linked to a backup and a backup
 * file.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FileSystem implements ICLIPrintableEntity {

    private String guid;
    private String volume;
    private String label;
    private long size = 0;
    private String type;

    private NameAndGuid backup;
    private NameAndGuid backupFile;

    @Override public String toString() {
        // For guid g1, volume C: and label System, this yields g1: C: (System).
        return guid + ": " + volume + " (" + label + ")";
    }

    @Override
    public String getName() {
        return label;
    }
}
