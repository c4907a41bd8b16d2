/*
 * Spec of a DeleteBackupRequest, naming the backup; Lombok generates accessors, a builder and both
 * constructors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.deletebackuprequest;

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
public class DeleteBackupRequestSpec {

    private String backupName;

}
