/*
 * Command-line management of Microsoft 365 cloud service providers and their applications (client
 * id and secret pairs): creating a provider bound to a node configuration, showing, listing and
 * deleting providers, and adding or removing applications. An application change reads the
 * provider, maps it to a CloudServiceProviderRequest through the MapStruct mapper, edits that
 * request's application list, sends the whole request as an update and then prints the provider's
 * details. An application is found by fetching every listed provider by guid and searching the
 * fetched applications.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.CloudServiceProviderController;
import eu.jaldato.pelnovo.core.controller.NodeConfigController;
import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.domain.CloudServiceProviderApplication;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.exception.ApiException;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.mapper.CloudServiceProviderMapper;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.CloudStorageProviderView;
import eu.jaldato.pelnovo.core.views.detailed.CloudServiceProviderDetailedView;

import io.swagger.client.model.CloudServerProviderApplicationRequest;
import io.swagger.client.model.CloudServiceProviderCreateResponse;
import io.swagger.client.model.CloudServiceProviderRequest;

import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.factory.Mappers;

public class Microsoft365ProviderService {
    /**
     * MapStruct-generated mapper from a stored provider to an update request, used by both
     * addApplication and deleteApplication.
     */
    private static final CloudServiceProviderMapper MAP = Mappers.getMapper(CloudServiceProviderMapper.class);
    protected final static String USERS_FILE_NAME = "import_users.json";
    protected final static String GROUPS_FILE_NAME = "import_groups.json";
    protected final static String SITES_FILE_NAME = "import_sites.json";
    protected final static String TEAMS_FILE_NAME = "import_teams.json";
    protected final static String CLOUD_DOWNLOAD_DIRECTORY_NAME = "cloud-download";
    protected final static String CLOUD_DOWNLOAD_FILE_NAME = "CLOUD_DOWNLOAD.zip";
    public final static String PREVIEW_DIR_NAME = "preview";

    protected static CloudServiceProvider cloudServiceProvider;
    protected Task task;
    private static Path outputPath;
    protected Path previewPath;

    /**
     * Builds a MICROSOFT365 request with a single application made from the client id and secret,
     * plus the node configuration's name and guid mapped to the API type.
     */
    public static void create(String name, String tenantID, String nodeConfigGUID, String clientId, String clientSecret) {
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGUID);
        CloudServiceProviderRequest request = new CloudServiceProviderRequest();

        request.setCloudServiceProviderType(CloudServiceProviderRequest.CloudServiceProviderTypeEnum.MICROSOFT365);
        request.setName(name);
        request.setTenantId(tenantID);
        CloudServerProviderApplicationRequest app = new CloudServerProviderApplicationRequest();
        app.setClientId(clientId);
        app.setClientSecret(clientSecret);
        request.setApplications(List.of(app));
        request.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(nodeConfig.getNameAndGuid()));

        CloudServiceProviderCreateResponse csp = CloudServiceProviderController.createServiceProvider(request);
        System.out.println("CREATED");
        // Details are fetched again by the guid from the create response rather than printed from
        // the response.
        showServiceProviderDetails(csp.getGuid());

    }

    public static void showServiceProviderDetails(String guid) {
        Common.printDetails(CloudServiceProviderController.get(guid), new CloudServiceProviderDetailedView());
    }

    public static void deleteServiceProvider(String guid) {
        CloudServiceProviderController.deleteServiceProvider(guid);
        // Prints the remaining providers after the deletion.
        printServiceProvidersList();
    }

    public static void printServiceProvidersList(boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.addAll(CloudServiceProviderController.list());
        Common.printList(list, new CloudStorageProviderView(), headers);
    }

    /**
     * Completion mode returns the providers unprinted; otherwise they are printed and an empty
     * list is returned.
     */
    public static List<ICLIPrintableEntity> serviceProvidersList(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(CloudServiceProviderController.list());
        if (forCompletion) return list;
        Common.printList(list, new CloudStorageProviderView(), headers);
        return List.of();
    }

    public static List<ICLIPrintableEntity> getCloudServiceProvidersApplicationList(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(getEntityApplicationDetailsList());
        if (forCompletion) return list;
        Common.printList(list, new CloudStorageProviderView(), headers);
        return Collections.emptyList();
    }

    /**
     * Makes one get call per listed provider and flattens their applications into one list in
     * provider order; a provider with no applications adds nothing.
     */
    public static List<CloudServiceProviderApplication> getEntityApplicationDetailsList() {
        return CloudServiceProviderController.list()
                .stream()
                .map(cloudServiceProvider -> CloudServiceProviderController.get(cloudServiceProvider.getGuid()))
                .flatMap(appServiceProvider -> appServiceProvider.getApplications().stream())
                .collect(Collectors.toList());
    }

    public static void printServiceProvidersList() {
        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.addAll(CloudServiceProviderController.list());
        Common.printList(list, new CloudStorageProviderView());
    }

    public static void addApplication(String cloudServiceProviderGuid, String user, String password) {
        // user and password become the new application's client id and client secret.
        CloudServerProviderApplicationRequest applicationDetails = prepareCloudAppRequest(user, password);
        CloudServiceProviderRequest serviceProvider = MAP.toCloudServiceProviderRequest(CloudServiceProviderController.get(cloudServiceProviderGuid));
        // The new application is appended to a request built from the provider's current stored
        // state, and that request is sent as the provider's update.
        serviceProvider.addApplicationsItem(applicationDetails);
        CloudServiceProviderController.updateServiceProvider(cloudServiceProviderGuid, serviceProvider);
        showServiceProviderDetails(cloudServiceProviderGuid);
    }

    private static CloudServerProviderApplicationRequest prepareCloudAppRequest(String user, String password) {
        CloudServerProviderApplicationRequest applicationDetails = new CloudServerProviderApplicationRequest();
        applicationDetails.setClientId(user);
        applicationDetails.setClientSecret(password);
        return applicationDetails;
    }

    public static void deleteApplication(String applicationGuid) {
        try {
            CloudServiceProvider cloudServiceProvider = getCloudServiceProviderByApplicationGuid(applicationGuid);
            // The application is removed from the fetched provider before mapping, so the mapped
            // update request no longer contains it.
            cloudServiceProvider.getApplications().removeIf(app -> app.getGuid().equals(applicationGuid));
            String cloudServiceProviderGuid = cloudServiceProvider.getGuid();
            CloudServiceProviderRequest serviceProviderRequest = MAP.toCloudServiceProviderRequest(cloudServiceProvider);
            CloudServiceProviderController.updateServiceProvider(cloudServiceProviderGuid, serviceProviderRequest);
            showServiceProviderDetails(cloudServiceProviderGuid);
        } catch (NullPointerException | ApiException e) {
            ConsolePrinter.printError(e.getMessage());
        }
    }

    /**
     * Returns the first fetched provider owning an application with this guid, or throws
     * ApiException when none does; each listed provider costs one get call.
     */
    private static CloudServiceProvider getCloudServiceProviderByApplicationGuid(String applicationGuid) {
        return CloudServiceProviderController.list()
                .stream()
                .map(cloudServiceProvider -> CloudServiceProviderController.get(cloudServiceProvider.getGuid()))
                .filter(cloudServiceProvider -> cloudServiceProvider.getApplications().stream().anyMatch(application -> application.getGuid().equals(applicationGuid)))
                .findAny()
                .orElseThrow(() -> new ApiException("Impossible to remove application because application guid is null"));
    }

    public static CloudServiceProvider get(String guid) {
        return CloudServiceProviderController.get(guid);
    }

}
