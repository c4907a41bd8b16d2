/*
 * Makes sure a namespace holds one usable data protection application, then returns its id once it
 * is ready. create reads the OADP version first, then lists the applications in the namespace. A
 * matching existing application is moved from restic to the node agent when the version calls for
 * it. An empty namespace gets a new application through the API variant that fits the version.
 * Both paths poll readiness before returning the uid-based id, and null answers, several
 * applications or a foreign application fail with CreateDataProtectionApplicationSetupException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core.exception.CreateDataProtectionApplicationSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.DataProtectionApplicationApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.DataProtectionApplicationFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.KubeDataProtectionApplication;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.CreateDataProtectionApplicationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.CreateDataProtectionApplicationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase.DataProtectionApplicationId;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.core.GetOadpVersionService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.GetOadpVersionCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.GetOadpVersionUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.OadpVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import java.util.concurrent.TimeUnit;

import static eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core.JaldatoApplicationValues.JALDATO_APP_LABEL_VALUE;

public class CreateDataProtectionApplicationSetupService implements CreateDataProtectionApplicationSetupUseCase {
    /**
     * Supplies the version that picks the create variant and decides whether the restic migration
     * runs.
     */
    private final GetOadpVersionUseCase getOadpVersionUseCase;
    /**
     * Used for listing, creating, updating and readiness checks.
     */
    private final DataProtectionApplicationApiClient dataProtectionApplicationApiClient;
    /**
     * Performs the polling set up in waitUntilApplicationIsReady.
     */
    private final WaitForResourceUseCase waitForResourceUseCase;

    @Override
    public DataProtectionApplicationId create(CreateDataProtectionApplicationSetupCommand command) {
        // The version is read first, so a missing OADP version fails before anything in the
        // namespace is listed or changed.
        var oadpVersion = getOadpVersion(command.getNamespace());
        var application = getApplication(command);
        // Existing-application branch: nothing is created, only an optional in-place update
        // followed by the same readiness wait a fresh create gets.
        if (application.exists()) {
            updateApplicationIfNecessary(oadpVersion, application);
            waitUntilApplicationIsReady(application);
            return application.getId();
        }
        // Empty namespace: CreateJaldatoApplicationInfo builds the new application's description
        // from the command.
        var createApplicationInfo = CreateJaldatoApplicationInfo.of(command);
        return createApplication(oadpVersion, createApplicationInfo);
    }

    private OadpVersion getOadpVersion(String namespace) {
        var command = GetOadpVersionCommand.of(namespace);
        var oadpVersion = getOadpVersionUseCase.getOadpVersion(command);
        // A null version would otherwise break the 1.3.0 comparisons further on.
        if (oadpVersion == null) {
            throw new CreateDataProtectionApplicationSetupException("OADP version not found");
        }
        return oadpVersion;
    }

    private JaldatoApplication getApplication(CreateDataProtectionApplicationSetupCommand command) {
        var applicationList = dataProtectionApplicationApiClient.list(command.getNamespace());
        // A null list is treated as a failed lookup, not as an empty namespace.
        if (applicationList == null) {
            throw new CreateDataProtectionApplicationSetupException("Data protection application list is null");
        }
        // With two or more applications there is no way to pick one, so setup stops.
        if (applicationList.size() > 1) {
            throw new CreateDataProtectionApplicationSetupException("Multiple applications found");
        }
        // A single application is accepted only if its name matches the command and its app label
        // equals JALDATO_APP_LABEL_VALUE. Anything else is left untouched and fails the setup.
        if (applicationList.size() == 1 && isNotJaldatoApplication(applicationList.getFirst(), command.getName())) {
            throw new CreateDataProtectionApplicationSetupException("Different application already exists");
        }
        return JaldatoApplication.of(applicationList);
    }

    /**
     * Returns true when the name differs, the app label is absent, or the label has another value.
     * Example: with "dpa" requested, an application named "dpa" labelled app=jaldato gives false
     * and is reused, while the same one without an app label gives true. The null check comes
     * before equals so that an unlabelled application cannot cause a NullPointerException.
     */
    private boolean isNotJaldatoApplication(KubeDataProtectionApplication application, String name) {
        var appLabelValue = application.getLabels().get("app");
        return !application.getName().equals(name) || appLabelValue == null || !appLabelValue.equals(JALDATO_APP_LABEL_VALUE);
    }

    /**
     * At or above 1.3.0, for example 1.3.0 itself, createNewWay is used; below it, for example
     * 1.2.x, createOldWay is used.
     */
    private DataProtectionApplicationId createApplication(OadpVersion version, CreateJaldatoApplicationInfo newJaldatoApplication) {
        if (version.isGreaterThanOrEqualTo(OadpVersion.of("1.3.0"))) return createApplicationNewWay(newJaldatoApplication);
        return createApplicationOldWay(newJaldatoApplication);
    }

    private DataProtectionApplicationId createApplicationNewWay(CreateJaldatoApplicationInfo application) {
        var command = application.createCommand();
        var createdApplication = dataProtectionApplicationApiClient.createNewWay(command);
        // A null result from the client counts as a failed create.
        if (createdApplication == null) {
            throw new CreateDataProtectionApplicationSetupException("Failed to create data protection application");
        }
        var jaldatoApplication = JaldatoApplication.of(createdApplication);
        // A freshly created application is waited on before its id is returned, just like an
        // existing one.
        waitUntilApplicationIsReady(jaldatoApplication);
        return jaldatoApplication.getId();
    }

    private DataProtectionApplicationId createApplicationOldWay(CreateJaldatoApplicationInfo application) {
        var command = application.createCommand();
        var createdApplication = dataProtectionApplicationApiClient.createOldWay(command);
        // Same null rule as the new-way create.
        if (createdApplication == null) {
            throw new CreateDataProtectionApplicationSetupException("Failed to create data protection application");
        }
        var jaldatoApplication = JaldatoApplication.of(createdApplication);
        waitUntilApplicationIsReady(jaldatoApplication);
        return jaldatoApplication.getId();
    }

    /**
     * Runs only for OADP at or above 1.3.0 when the application still uses restic configuration.
     * The fetched object is changed in place, and that same object is sent back through update. On
     * older versions restic stays, and when nothing needs changing no update call is made.
     */
    private void updateApplicationIfNecessary(OadpVersion version, JaldatoApplication application) {
        if (version.isGreaterThanOrEqualTo(OadpVersion.of("1.3.0")) && application.get().usesResticConfiguration()) {
            application.get().changeResticConfigurationToNodeAgent();
            dataProtectionApplicationApiClient.update(application.get());
        }
    }

    private void waitUntilApplicationIsReady(JaldatoApplication application) {
        // The readiness check is a supplier, so each evaluation calls isReady again for the
        // application's namespace. The wait receives 600000 and 10000 milliseconds (ten minutes
        // and ten seconds) in that order, plus a log message.
        var command = WaitForResourceCommand.of(
                () -> dataProtectionApplicationApiClient.isReady(application.isReadyCommand()),
                TimeUnit.MINUTES.toMillis(10),
                TimeUnit.SECONDS.toMillis(10),
                "Waiting for Velero deployment to be ready"
        );
        waitForResourceUseCase.wait(command);
    }

    /**
     * Production wiring: the version lookup and the Fabric8 API client share the given
     * ResourceClient.
     */
    public static CreateDataProtectionApplicationSetupService of(ResourceClient client) {
        var getOadpVersionUseCase = GetOadpVersionService.of(client);
        var dataProtectionApplicationApiClient = DataProtectionApplicationFabric8Client.of(client);
        var waitForResourceUseCase = WaitForResourceService.of();
        return new CreateDataProtectionApplicationSetupService(getOadpVersionUseCase, dataProtectionApplicationApiClient, waitForResourceUseCase);
    }

    /**
     * Lets callers or tests supply each collaborator directly.
     */
    public static CreateDataProtectionApplicationSetupService of(GetOadpVersionUseCase getOadpVersionUseCase, DataProtectionApplicationApiClient dataProtectionApplicationApiClient, WaitForResourceUseCase waitForResourceUseCase) {
        return new CreateDataProtectionApplicationSetupService(getOadpVersionUseCase, dataProtectionApplicationApiClient, waitForResourceUseCase);
    }

    private CreateDataProtectionApplicationSetupService(GetOadpVersionUseCase getOadpVersionUseCase, DataProtectionApplicationApiClient dataProtectionApplicationApiClient, WaitForResourceUseCase waitForResourceUseCase) {
        this.getOadpVersionUseCase = getOadpVersionUseCase;
        this.dataProtectionApplicationApiClient = dataProtectionApplicationApiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
    }
}
