/*
 * Adapts a DataProtectionApplication resource object to KubeDataProtectionApplication. It reads
 * namespace, name, uid and labels from the resource's metadata and the backup settings from its
 * spec. The resource reference is stored as given, not copied. As a result,
 * changeResticConfigurationToNodeAgent edits that same object, and getDataProtectionApplication
 * returns the edited instance, for example to pass to update on the api client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplication;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplicationSpecNodeAgent;

import java.util.Map;

public class Fabric8DataProtectionApplication implements KubeDataProtectionApplication {
    private final DataProtectionApplication dataProtectionApplication;

    @Override
    public String getNamespace() {
        return dataProtectionApplication.getMetadata().getNamespace();
    }

    @Override
    public String getName() {
        return dataProtectionApplication.getMetadata().getName();
    }

    @Override
    public String getUid() {
        return dataProtectionApplication.getMetadata().getUid();
    }

    @Override
    public Map<String, String> getLabels() {
        return dataProtectionApplication.getMetadata().getLabels();
    }

    @Override
    public boolean usesResticConfiguration() {
        // Spec and configuration must be present. Only the restic entry is treated as optional,
        // and its presence alone decides the result.
        return dataProtectionApplication.getSpec().getConfiguration().getRestic() != null;
    }

    @Override
    public void changeResticConfigurationToNodeAgent() {
        // Removes the restic section and installs a node agent with enable false and uploaderType
        // "restic". Afterwards usesResticConfiguration returns false on this same object.
        dataProtectionApplication.getSpec().getConfiguration().setRestic(null);
        dataProtectionApplication
                .getSpec()
                .getConfiguration()
                .setNodeAgent(DataProtectionApplicationSpecNodeAgent.builder().enable(false).uploaderType("restic").build());
    }

    @Override
    public DataProtectionApplication getDataProtectionApplication() {
        return dataProtectionApplication;
    }

    /**
     * The only way to build the adapter, since the constructor is private.
     */
    public static Fabric8DataProtectionApplication of(DataProtectionApplication dataProtectionApplication) {
        return new Fabric8DataProtectionApplication(dataProtectionApplication);
    }

    private Fabric8DataProtectionApplication(DataProtectionApplication dataProtectionApplication) {
        this.dataProtectionApplication = dataProtectionApplication;
    }
}
