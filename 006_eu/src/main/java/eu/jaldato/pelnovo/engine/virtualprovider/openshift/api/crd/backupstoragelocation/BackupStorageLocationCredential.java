/*
 * Reference to one key of a named secret for a storage location; optional is a boxed Boolean, so
 * it stays null unless set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class BackupStorageLocationCredential {
    private String key;
    private String name;
    private Boolean optional;
}
