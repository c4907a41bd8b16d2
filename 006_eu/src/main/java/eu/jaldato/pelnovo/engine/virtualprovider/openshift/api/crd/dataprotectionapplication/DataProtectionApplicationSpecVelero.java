package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The velero block of the configuration: the plugins the operator installs (e.g. "openshift", "aws", "kubevirt"). The
 * other fields keep what the cluster holds when the resource is read and written back.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DataProtectionApplicationSpecVelero {
    @Getter @Setter private List<String> defaultPlugins;
    @Getter @Setter private List<Object> customPlugins;
    @Getter @Setter private List<String> featureFlags;
    @Getter @Setter private String logLevel;
    @Getter @Setter private Boolean noDefaultBackupLocation;
    @Getter @Setter private Object podConfig;
    @Getter @Setter private String resourceTimeout;
}
