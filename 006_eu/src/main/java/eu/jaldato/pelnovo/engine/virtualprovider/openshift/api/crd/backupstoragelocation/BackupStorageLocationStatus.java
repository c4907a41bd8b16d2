/*
 * Holds the reported status of a backup storage location, with every field nullable so a missing
 * status key maps to null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupStorageLocationStatus {
    /**
     * The two time fields are typed Object, so the incoming JSON value is stored without date
     * parsing.
     */
    @Getter @Setter private Object lastSyncedTime;
    @Getter @Setter private Object lastValidationTime;
    @Getter @Setter private String message;
    @Getter @Setter private String phase;
}
