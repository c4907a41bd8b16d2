/*
 * Carries one storage volume's identifiers, size, presence and backup-exclusion flags, and a link
 * to its storage. Lombok supplies the accessors, and equality stays object identity.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StorageVolume implements ICLIPrintableEntity, IUuidable {
    private String uuid;
    private String guid;
    private String name;
    private long size;
    private boolean present;
    private boolean excludedFromBackup;
    private NameAndGuid storage;

}
