/*
 * Abstraction over one data protection application. It exposes metadata identity and labels, a
 * check and a conversion for restic-based configuration, and access to the underlying resource
 * object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplication;

import java.util.Map;

public interface KubeDataProtectionApplication {
    String getNamespace();
    String getName();
    String getUid();
    Map<String, String> getLabels();
    boolean usesResticConfiguration();
    void changeResticConfigurationToNodeAgent();
    DataProtectionApplication getDataProtectionApplication();
}
