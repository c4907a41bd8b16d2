/*
 * Value object naming the namespace whose data protection application readiness
 * DataProtectionApplicationApiClient.isReady checks. It is built only through of, and its
 * namespace is final.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure;

public class KubeDataProtectionApplicationIsReadyCommand {

    private final String namespace;

    public static KubeDataProtectionApplicationIsReadyCommand of(String namespace) {
        return new KubeDataProtectionApplicationIsReadyCommand(namespace);
    }

    public String getNamespace() {
        return namespace;
    }

    private KubeDataProtectionApplicationIsReadyCommand(String namespace) {
        this.namespace = namespace;
    }
}
