/*
 * Status of a DeleteBackupRequest as reported back; Lombok generates accessors, a builder and both
 * constructors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.deletebackuprequest;

import java.util.List;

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
public class DeleteBackupRequestStatus {

    private List<String> errors;
    /**
     * Phase is kept as a free string rather than an enum.
     */
    private String phase;
}
