/*
 * Node agent settings. The Boolean and String fields stay null when absent, timeout stays as
 * unparsed text, and supplementalGroups holds raw JSON values as Object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DataProtectionApplicationSpecNodeAgent {
    @Getter @Setter private Boolean enable;
    @Getter @Setter private Object podConfig;
    @Getter @Setter private List<Object> supplementalGroups;
    @Getter @Setter private String timeout;
    @Getter @Setter private String uploaderType;
}
