/*
 * Groups the three per-component configuration blocks of the spec. Each block is null when the
 * JSON leaves it out.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DataProtectionApplicationSpecConfiguration {

    @Getter @Setter private DataProtectionApplicationSpecNodeAgent nodeAgent;
    @Getter @Setter private DataProtectionApplicationSpecRestic restic;
    @Getter @Setter private DataProtectionApplicationSpecVelero velero;
}
