/*
 * Wraps the single application found or created in a namespace, which may be absent. get,
 * isReadyCommand and getId throw IllegalStateException when it is absent. Callers must therefore
 * branch on exists first, as CreateDataProtectionApplicationSetupService does.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.KubeDataProtectionApplication;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.KubeDataProtectionApplicationIsReadyCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.KubeDataProtectionApplicationList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.DataProtectionApplicationId;

class JaldatoApplication {
    /**
     * null here means the namespace had no application.
     */
    private final KubeDataProtectionApplication application;

    public boolean exists() {
        return application != null;
    }

    public KubeDataProtectionApplication get() {
        throwIfDoesNotExist();
        return application;
    }

    public KubeDataProtectionApplicationIsReadyCommand isReadyCommand() {
        throwIfDoesNotExist();
        // Readiness is looked up by namespace only, not by application name.
        return KubeDataProtectionApplicationIsReadyCommand.of(application.getNamespace());
    }

    public DataProtectionApplicationId getId() {
        throwIfDoesNotExist();
        // The id is built from the application's uid.
        return DataProtectionApplicationId.of(application.getUid());
    }

    private void throwIfDoesNotExist() {
        if (!exists()) {
            throw new IllegalStateException("Application does not exist");
        }
    }

    public static JaldatoApplication of(KubeDataProtectionApplication application) {
        return new JaldatoApplication(application);
    }

    /**
     * An empty list gives an absent application. Otherwise the first element is taken without
     * checking for more, so the caller must already have rejected lists larger than one.
     */
    public static JaldatoApplication of(KubeDataProtectionApplicationList applicationList) {
        return new JaldatoApplication(applicationList.isEmpty() ? null : applicationList.getFirst());
    }

    private JaldatoApplication(KubeDataProtectionApplication application) {
        this.application = application;
    }
}
