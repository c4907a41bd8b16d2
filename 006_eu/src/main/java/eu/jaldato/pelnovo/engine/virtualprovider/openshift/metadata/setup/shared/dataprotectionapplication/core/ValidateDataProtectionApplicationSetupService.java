/*
 * Checks that a namespace holds exactly the expected data protection application. validate asks
 * getApplication for a JaldatoApplication. getApplication lists the command's namespace through
 * the api client and throws CreateDataProtectionApplicationSetupException for a null list, for
 * more than one entry, or for one entry that does not match. Otherwise it wraps the list in a
 * JaldatoApplication, and validate throws ValidateDataProtectionApplicationSetupException when
 * that object reports it does not exist. The client is fixed at construction through one of two
 * factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core.exception.CreateDataProtectionApplicationSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core.exception.ValidateDataProtectionApplicationSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.DataProtectionApplicationApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.DataProtectionApplicationFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.KubeDataProtectionApplication;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.KubeDataProtectionApplicationList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.ValidateDataProtectionApplicationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.ValidateDataProtectionApplicationSetupUseCase;

public class ValidateDataProtectionApplicationSetupService implements ValidateDataProtectionApplicationSetupUseCase {

    /**
     * Assigned once by the private constructor and used only for the namespace listing.
     */
    private final DataProtectionApplicationApiClient dataProtectionApplicationApiClient;

    @Override
    public void validate(ValidateDataProtectionApplicationSetupCommand command) {
        // An empty list passes every check in getApplication, so whether anything exists is
        // decided here by JaldatoApplication.
        JaldatoApplication application = getApplication(command);
        if (!application.exists()) {
            throw new ValidateDataProtectionApplicationSetupException(String.format("Application %s does not exist", command.getName()));
        }
    }

    private JaldatoApplication getApplication(ValidateDataProtectionApplicationSetupCommand command) {
        KubeDataProtectionApplicationList applicationList = dataProtectionApplicationApiClient.list(command.getNamespace());

        // The list type's own factory never holds null items, but a client implementation may
        // still return null for the whole list.
        if (applicationList == null) {
            throw new CreateDataProtectionApplicationSetupException("Data protection application list is null");
        }

        // Any count of two or more fails here before names are compared, for example two entries
        // that are both named as the command asks.
        if (applicationList.size() > 1) {
            throw new CreateDataProtectionApplicationSetupException("Multiple applications found");
        }

        // The size check runs first, so getFirst is never called on an empty list. With size 0 the
        // code falls through to JaldatoApplication.of.
        if (applicationList.size() == 1 && isNotJaldatoApplication(applicationList.getFirst(), command.getName())) {
            throw new CreateDataProtectionApplicationSetupException("Different application already exists");
        }

        return JaldatoApplication.of(applicationList);
    }

    /**
     * Returns true if the name differs, the app label is missing, or its value is not "jaldato".
     * For example, an entry named "x" with app=jaldato, checked against command name "y", gives
     * true.
     */
    private boolean isNotJaldatoApplication(KubeDataProtectionApplication application, String name) {
        // Checked for null below, so an entry without an "app" label counts as not matching
        // instead of failing with an exception.
        String appLabelValue = application.getLabels().get("app");
        return !application.getName().equals(name)
                || appLabelValue == null
                || !appLabelValue.equals("jaldato");
    }

    /**
     * Production path: wraps the ResourceClient in the Fabric8 implementation of the api client.
     */
    public static ValidateDataProtectionApplicationSetupService of(ResourceClient client) {
        DataProtectionApplicationFabric8Client dataProtectionApplicationApiClient = DataProtectionApplicationFabric8Client.of(client);
        return new ValidateDataProtectionApplicationSetupService(dataProtectionApplicationApiClient);
    }

    /**
     * Lets callers supply any DataProtectionApplicationApiClient implementation directly.
     */
    public static ValidateDataProtectionApplicationSetupService of(DataProtectionApplicationApiClient dataProtectionApplicationApiClient) {
        return new ValidateDataProtectionApplicationSetupService(dataProtectionApplicationApiClient);
    }

    private ValidateDataProtectionApplicationSetupService(DataProtectionApplicationApiClient dataProtectionApplicationApiClient) {
        this.dataProtectionApplicationApiClient = dataProtectionApplicationApiClient;
    }
}
