/*
 * Records one file exposed by a mounted backup, with its path, an nbdDevice value and a
 * random-access flag; getName returns a fixed label.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MountedFile implements ICLIPrintableEntity {
    private String guid;
    private NameAndGuid mountedBackup;
    private boolean randomAccess;
    private String path;
    private String nbdDevice;

    @Override
    public String getName() {
        return "Mounted File";
    }

}
