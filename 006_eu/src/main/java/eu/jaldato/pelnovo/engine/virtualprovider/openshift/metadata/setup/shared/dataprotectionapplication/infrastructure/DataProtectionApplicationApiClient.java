/*
 * Port for data protection application resources. It offers a namespace listing, two creation
 * variants that take the same command, a readiness check keyed by namespace, and a write-back of a
 * modified application.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure;

public interface DataProtectionApplicationApiClient {
    KubeDataProtectionApplicationList list(String namespace);
    KubeDataProtectionApplication createOldWay(CreateDataProtectionApplicationCommand command);
    KubeDataProtectionApplication createNewWay(CreateDataProtectionApplicationCommand command);
    boolean isReady(KubeDataProtectionApplicationIsReadyCommand command);
    void update(KubeDataProtectionApplication application);
}
