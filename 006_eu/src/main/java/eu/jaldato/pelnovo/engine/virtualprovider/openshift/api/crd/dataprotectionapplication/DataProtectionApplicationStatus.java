package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Status the operator reports for the application; the node does not read it, it is kept so the resource reads and
 * writes back whole.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DataProtectionApplicationStatus {
    @Getter @Setter private List<Object> conditions;
}
