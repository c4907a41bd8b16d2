/*
 * One entry of the spec's backupLocations list, pairing a name with a nested storage location
 * spec.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocationSpec;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DataProtectionApplicationSpecBackupLocation {

    /**
     * Typed Object, so bucket holds any JSON shape that Jackson's generic mapping can produce.
     */
    @Getter @Setter private Object bucket;
    @Getter @Setter private String name;
    @Getter @Setter private BackupStorageLocationSpec velero;
}
