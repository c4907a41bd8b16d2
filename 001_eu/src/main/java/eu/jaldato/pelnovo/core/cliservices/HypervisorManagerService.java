/*
 * Backs the command-line handling of hypervisor managers: it builds creation requests for each
 * platform type, sends them through HypervisorManagerController, and prints results, and it also
 * lists, shows, deletes, syncs and edits existing managers. Each create method fills a
 * HypervisorManagerRequest with connection fields and an import/export mode. It then calls
 * fillDefaultSettings so that every platform's settings object holds defaults, and only after that
 * replaces its own platform's settings with caller values. Finally it attaches the base image
 * config from prepareImage, creates the manager and prints it. Most edit methods fetch a
 * HypervisorManager, change one field, send it back through update, and print it again through
 * showDetails. All members are static, and shared state is limited to constants and two credential
 * predicates.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.AttributeReflectionSetter;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.branding.BrandingManager;
import eu.jaldato.pelnovo.core.cache.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.HypervisorController;
import eu.jaldato.pelnovo.core.controller.HypervisorManagerController;
import eu.jaldato.pelnovo.core.controller.NodeConfigController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerAttribute;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.core.enums.TaskType;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.exception.ApiException;
import eu.jaldato.pelnovo.core.exception.CliException;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;
import eu.jaldato.pelnovo.core.util.HostUtil;
import eu.jaldato.pelnovo.core.views.HypervisorManagerView;
import eu.jaldato.pelnovo.core.views.HypervisorView;
import eu.jaldato.pelnovo.core.views.TaskView;
import eu.jaldato.pelnovo.core.views.VirtualMachineView;
import eu.jaldato.pelnovo.core.views.detailed.HypervisorManagerDetailedView;

import io.swagger.client.model.AuthenticationDomainEmbeddedRequest;
import io.swagger.client.model.AwsSettingsRequest;
import io.swagger.client.model.BaseImageCreationConfigDTO;
import io.swagger.client.model.GcpSettingsRequest;
import io.swagger.client.model.HvmAzureSettingsRequest;
import io.swagger.client.model.HvmHypervSettingsRequest;
import io.swagger.client.model.HypervisorManagerRequest;
import io.swagger.client.model.HypervisorManagerRequest.EndpointInterfaceTypeEnum;
import io.swagger.client.model.HypervisorManagerRequest.VmExportImportModeEnum;
import io.swagger.client.model.NutanixSettingsRequest;
import io.swagger.client.model.OadpSettingsRequest;
import io.swagger.client.model.OpenStackSettingsRequest;
import io.swagger.client.model.OvmPoolToRepoMappingDetails;
import io.swagger.client.model.OvmSettingsRequest;
import io.swagger.client.model.RhevDcToSdMappingRequest;
import io.swagger.client.model.RhvSettingsRequest;
import io.swagger.client.model.VmwareSettingsRequest;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.apache.commons.configuration2.ex.ConfigurationException;

import static eu.jaldato.pelnovo.core.enums.HypervisorManagerType.RHV;
import static eu.jaldato.pelnovo.core.enums.StorageProviderType.NUTANIX_VG;
import static eu.jaldato.pelnovo.core.enums.VmExportImportMode.SSH_TRANSFER;
import static eu.jaldato.pelnovo.core.mapper.AbstractMapper.mapGuidToAPINameAndGuid;
import static java.util.Objects.isNull;
import static org.apache.commons.lang3.StringUtils.isEmpty;
import static org.apache.commons.lang3.StringUtils.isNotEmpty;

/**
 * Lombok generates a private no-argument constructor, so the class is never instantiated and is
 * used only through its static members.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class HypervisorManagerService {

    /**
     * Both predicates rely on StringUtils.isEmpty, which is true only for null or a zero-length
     * string, so a password of a single space counts as present. credentialsAreEmpty is true when
     * either half of the username/password pair is missing, so a username without a password still
     * counts as no credentials. validateOpenShiftCredentials is their reader.
     */
    static BiPredicate<String, String> credentialsAreEmpty = (username, password) -> isEmpty(username) || isEmpty(password);
    static Predicate<String> accessKeyIsEmpty = (accessToken) -> isEmpty(accessToken);

    public static final String GCP_ORGANIZATION_ID_UPDATE = "1";
    public static final String OADP_PROJECT_NAME = "openshift-adp";

    /**
     * The duration constants below are milliseconds produced through TimeUnit: three seconds gives
     * 3000 here, ten minutes gives 600,000 and one hour gives 3,600,000. In this class they feed
     * the default settings built by the prepare methods, and create methods that take their own
     * timeouts replace them.
     */
    public static final long OVM_JOB_STATUS_POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(3);
    /**
     * These literal strings fill the single default mapping entries. The OVM pair becomes the pool
     * and repository id in prepareOvmSettingsRequest. The DC pair becomes the data center and
     * storage domain in prepareRhvSettingsRequest.
     */
    public static final String OVM_MAPPING_REPO_ID = "repoId";
    public static final String OVM_MAPPING_POOL = "pool";
    public static final String DC_MAPPING_DATA_CENTER = "datacenter";
    public static final String DC_MAPPING_STORAGE_DOMAIN = "storageDomain";

    /**
     * These are the RHV defaults: clone and export allow 3,600,000 ms, snapshot creation 600,000,
     * disk unlock 60,000 and snapshot removal 10,800,000, with multi-data-center export off.
     * createRHV replaces the whole RHV settings object with its own arguments.
     */
    public static final long RHV_SNAPSHOT_CLONE_TIMEOUT = TimeUnit.HOURS.toMillis(1);
    public static final long RHV_SNAPSHOT_CREATION_TIMEOUT = TimeUnit.MINUTES.toMillis(10);
    public static final long RHV_VMEXPORT_TIMEOUT = TimeUnit.HOURS.toMillis(1);
    public static final boolean RHV_MULTIDATACENTER_EXPORT = false;
    public static final Long RHV_DISK_UNLOCK_TIMEOUT = TimeUnit.MINUTES.toMillis(1);
    public static final Long RHV_SNAPSHOT_REMOVAL_TIMEOUT = TimeUnit.HOURS.toMillis(3);

    /**
     * These are the AWS defaults: snapshot creation 600,000 ms, volume actions 300,000 ms, and
     * image and instance creation 3,600,000 ms each. createAws sets no AWS settings of its own, so
     * an AWS manager created here carries exactly these four values.
     */
    public static final long AWS_SNAPSHOT_CREATION_TIMEOUT = TimeUnit.MINUTES.toMillis(10);
    public static final long AWS_IMAGE_CREATION_TIMEOUT = TimeUnit.HOURS.toMillis(1);
    public static final long AWS_VOLUME_ACTIONS_TIMEOUT = TimeUnit.MINUTES.toMillis(5);
    public static final long AWS_INSTANCE_CREATION_TIMEOUT = TimeUnit.HOURS.toMillis(1);

    public static final String VMWARE_TAG_CATEGORY = "";

    /**
     * These private flags are read only by prepareOpenStackSettingRequest. createOpenStack and
     * createVirtuozzo replace that settings object with the caller's download and domain-scope
     * flags.
     */
    private static final boolean OPENSTACK_DOWNLOAD_IMAGE_FROM_GLANCE = false;

    private static final boolean OPENSTACK_SCOPE_VMS_TO_DOMAIN = true;
    /**
     * This is three hours, 10,800,000 ms. prepareNutanixSettingsRequest writes it into all three
     * Nutanix timeouts of the default settings.
     */
    public static final Long NUTANIX_SNAPSHOT_REMOVAL_TIMEOUT = TimeUnit.HOURS.toMillis(3);

    /**
     * The defaults send this value as the Hyper-V manager type. createHyperv sends it whenever
     * infrastructure is not exactly FAILOVER_CLUSTER.
     */
    public static final String SYSTEM_CENTER_VIRTUAL_MACHINE_MANAGER = "SCVMM";

    /**
     * The account id and both keys go on the top-level request rather than into an AWS settings
     * object, so the AWS settings stay at the defaults. The mode passes through
     * parseModeImportExportMode, so an unknown name becomes INHERIT after a console notice.
     */
    public static void createAws(String accountID,
                                 String accessKey,
                                 String secretKey,
                                 String mode,
                                 String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.AWS);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setAccessKey(accessKey);
        hypervisorManagerRequest.setSecretKey(secretKey);
        hypervisorManagerRequest.setAccount(accountID);
        hypervisorManagerRequest.setVmExportImportMode(parseModeImportExportMode(mode));
        // Order matters in every create method: fillDefaultSettings overwrites all ten settings
        // objects, so it must run before any type-specific settings are set, or it would discard
        // them.
        fillDefaultSettings(hypervisorManagerRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        // The manager returned by create is wrapped in a one-element list because Common.printList
        // takes a list; true asks for headers, as the headers flag of listHypervisorManagers
        // shows.
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * Azure credentials travel only inside HvmAzureSettingsRequest. That object is built after
     * fillDefaultSettings, so it replaces the default one from prepareHvmAzureSettingsRequest
     * instead of being replaced by it.
     */
    public static void createAzure(String clientId,
                                   String subscriptionId,
                                   String clientSecret,
                                   String tenantId,
                                   String mode,
                                   String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.AZURE);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(parseModeImportExportMode(mode));
        fillDefaultSettings(hypervisorManagerRequest);
        HvmAzureSettingsRequest azureSettingsRequest = new HvmAzureSettingsRequest();
        azureSettingsRequest.setAzureClientId(clientId);
        azureSettingsRequest.setAzureSubscriptionId(subscriptionId);
        azureSettingsRequest.setAzureClientSecret(clientSecret);
        azureSettingsRequest.setAzureTenantId(tenantId);
        hypervisorManagerRequest.setHvmAzureSettings(azureSettingsRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * The organization id goes into a new GcpSettingsRequest that replaces the default, while the
     * access key is a top-level request field. An unrecognised mode name falls back to INHERIT.
     */
    public static void createGCP(String organizationId,
                                 String accessKey,
                                 String mode,
                                 String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setAccessKey(accessKey);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.GCP);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(parseModeImportExportMode(mode));
        fillDefaultSettings(hypervisorManagerRequest);
        GcpSettingsRequest gcpSettingsRequest = new GcpSettingsRequest();
        gcpSettingsRequest.setGcpOrganizationId(organizationId);
        hypervisorManagerRequest.setGcpSettings(gcpSettingsRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * The import/export mode is fixed to SSH_TRANSFER rather than parsed, and no platform-specific
     * settings are set, so every settings object in this request is a default.
     */
    public static void createHuaweiFusionCompute(String url,
                                                 String username,
                                                 String password,
                                                 String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setUser(username);
        hypervisorManagerRequest.setPassword(password);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.FUSIONCOMPUTE);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(HypervisorManagerRequest.VmExportImportModeEnum.SSH_TRANSFER);
        fillDefaultSettings(hypervisorManagerRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * Password, access key and SSH key path are all set as given, with no check on which of them
     * are present, unlike createOpenshift. The mode is fixed to DISK_ATTACHMENT.
     */
    public static void createKubernetes(String url,
                                        String username,
                                        String password,
                                        String accessKey,
                                        String sshKeyPath,
                                        String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setUser(username);
        hypervisorManagerRequest.setPassword(password);
        hypervisorManagerRequest.setSshKeyPath(sshKeyPath);
        hypervisorManagerRequest.setAccessKey(accessKey);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.KUBERNETES);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(HypervisorManagerRequest.VmExportImportModeEnum.DISK_ATTACHMENT);
        fillDefaultSettings(hypervisorManagerRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    public static void createHyperv(String url,
                                    String password,
                                    String infrastructure,
                                    int numberOfDisk,
                                    String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setPassword(password);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.HYPERV);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(HypervisorManagerRequest.VmExportImportModeEnum.SSH_TRANSFER);
        fillDefaultSettings(hypervisorManagerRequest);
        HvmHypervSettingsRequest hypervSettingsRequest = new HvmHypervSettingsRequest();
        // numberOfDisk becomes the export chunk count and replaces the default of 2 from
        // prepareHvmHypervSettingsRequest.
        hypervSettingsRequest.setHypervExportChunksNumber(numberOfDisk);
        // Objects.equals compares exactly and tolerates null: "FAILOVER_CLUSTER" is kept as is,
        // while anything else, for example "failover_cluster", "SCVMM" or null, selects
        // SYSTEM_CENTER_VIRTUAL_MACHINE_MANAGER.
        hypervSettingsRequest.setHypevisorManagerHypervType(Objects.equals(infrastructure, "FAILOVER_CLUSTER") ? "FAILOVER_CLUSTER" : SYSTEM_CENTER_VIRTUAL_MACHINE_MANAGER);
        hypervisorManagerRequest.setHvmHypervSettings(hypervSettingsRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * The three caller timeouts go into a new NutanixSettingsRequest that replaces the defaults
     * from prepareNutanixSettingsRequest. The mode is fixed to DISK_ATTACHMENT.
     */
    public static void createNutanix(String url,
                                     String username,
                                     String password,
                                     long snapshotRemovalTimeout,
                                     long snapshotCreationTimeout,
                                     long diskTimeout,
                                     String nodeConfigGuid,
                                     boolean createNutanixVolumeGroup) throws ConfigurationException, GeneralSecurityException {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setUser(username);
        hypervisorManagerRequest.setPassword(password);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.NUTANIX);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(HypervisorManagerRequest.VmExportImportModeEnum.DISK_ATTACHMENT);
        fillDefaultSettings(hypervisorManagerRequest);
        NutanixSettingsRequest nutanixSettingsRequest = new NutanixSettingsRequest();
        nutanixSettingsRequest.setMaxNutanixSnapshotCreatingTimeout(snapshotCreationTimeout);
        nutanixSettingsRequest.setNutanixSnapshotRemovalTimeout(snapshotRemovalTimeout);
        nutanixSettingsRequest.setNutanixDiskOperationTimeout(diskTimeout);
        hypervisorManagerRequest.setNutanixSettings(nutanixSettingsRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
        // The volume group is created only after the manager has been created and printed, so if
        // this step throws, the manager already exists and this method does not remove it. The
        // host name comes from the URL through HostUtil, and the manager's credentials are reused.
        if (createNutanixVolumeGroup) {
            StorageService.createNutanixVG(NUTANIX_VG, HostUtil.extractHostNameFromUrl(url), url, username, password);
        }
    }

    /**
     * Two identities are set here. userName goes on the request itself, while user, password,
     * name, domain id and default project make up the single authentication domain. mode is parsed
     * with the INHERIT fallback.
     */
    public static void createOpenStack(String url, String mode, String userName, String password, String region, EndpointInterfaceTypeEnum interfaceType,
                                       String name, String user, String domainId, String defaultProjectName, boolean download, boolean domainScoped, String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setVmExportImportMode(parseModeImportExportMode(mode));
        hypervisorManagerRequest.setRegion(region);
        hypervisorManagerRequest.setUser(userName);
        hypervisorManagerRequest.setEndpointInterfaceType(interfaceType);
        AuthenticationDomainEmbeddedRequest authenticationDomainRequest = new AuthenticationDomainEmbeddedRequest();
        authenticationDomainRequest.setPassword(password);
        authenticationDomainRequest.setName(name);
        authenticationDomainRequest.setUser(user);
        authenticationDomainRequest.setDomainId(domainId);
        authenticationDomainRequest.setDefaultProjectName(defaultProjectName);
        // List.of builds an unmodifiable list with this one domain. fillDefaultSettings runs after
        // this line, but it touches only the settings objects, so the domain stays in place.
        hypervisorManagerRequest.setAuthenticationDomains(List.of(authenticationDomainRequest));
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.OPENSTACK);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        fillDefaultSettings(hypervisorManagerRequest);
        OpenStackSettingsRequest openStackSettingsRequest = new OpenStackSettingsRequest();
        // This OpenStack settings object replaces the default one, so the caller's download and
        // domain-scope flags are sent instead of the private constants.
        openStackSettingsRequest.setOpenstackDownloadImageFromGlance(download);
        openStackSettingsRequest.setOpenstackScopeVmsToDomain(domainScoped);
        hypervisorManagerRequest.setOpenStackSettings(openStackSettingsRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * interval becomes the job polling interval. Because a fresh OvmSettingsRequest replaces the
     * default, the default pool-to-repository mapping from prepareOvmSettingsRequest is not part
     * of this request. The mode is fixed to DISK_ATTACHMENT.
     */
    public static void createOracle(String url,
                                    String username,
                                    String password,
                                    long interval,
                                    String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setUser(username);
        hypervisorManagerRequest.setPassword(password);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.ORACLE);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(HypervisorManagerRequest.VmExportImportModeEnum.DISK_ATTACHMENT);
        fillDefaultSettings(hypervisorManagerRequest);
        OvmSettingsRequest ovmSettingsRequest = new OvmSettingsRequest();
        ovmSettingsRequest.setOvmJobStatusPollingInterval(interval);
        hypervisorManagerRequest.setOvmSettings(ovmSettingsRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * This is a separate path from createRHV: the type is RHEV, the mode is fixed to
     * DISK_ATTACHMENT, and the RHV settings stay at the defaults, including the single default
     * data center mapping.
     */
    public static void createRHEV(String url,
                                  String username,
                                  String password,
                                  String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setUser(username);
        hypervisorManagerRequest.setPassword(password);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.RHEV);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(HypervisorManagerRequest.VmExportImportModeEnum.DISK_ATTACHMENT);
        fillDefaultSettings(hypervisorManagerRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * All five timeouts and the multi-data-center flag go into a new RhvSettingsRequest that
     * replaces the defaults. That new object carries no data center to storage domain mapping.
     * sshPort is set whatever the mode is.
     */
    public static void createRHV(String url,
                                 String username,
                                 String password,
                                 String mode,
                                 long snapshotCreationTimeout,
                                 long snapshotCloneTimeout,
                                 long snapshotRemovalTimeout,
                                 long exportTimeout,
                                 long diskUnlockTimeout,
                                 boolean multiDcExport,
                                 boolean useNetcat,
                                 String nodeConfigGuid,
                                 int sshPort) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setUser(username);
        hypervisorManagerRequest.setPassword(password);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.RHV);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(parseModeImportExportMode(mode));
        hypervisorManagerRequest.setSshPort(sshPort);
        // useNetcat is sent only when mode is exactly "SSH", the name that
        // parseModeImportExportMode turns into SSH_TRANSFER; setUseNetcat later enforces the same
        // pairing. mode cannot be null here, because the String switch above would already have
        // thrown NullPointerException.
        if(mode.equals("SSH"))
            hypervisorManagerRequest.setUseNetcat(useNetcat);

        fillDefaultSettings(hypervisorManagerRequest);
        RhvSettingsRequest rhvSettingsRequest = new RhvSettingsRequest();
        rhvSettingsRequest.setRhvDiskUnlockTimeout(diskUnlockTimeout);
        rhvSettingsRequest.setRhvSnapshotRemovalTimeout(snapshotRemovalTimeout);
        rhvSettingsRequest.setRhvSnapshotCloneTimeout(snapshotCloneTimeout);
        rhvSettingsRequest.setRhvSnapshotCreationTimeout(snapshotCreationTimeout);
        rhvSettingsRequest.setRhvVmExportTimeout(exportTimeout);
        rhvSettingsRequest.setRhvMultiDatacenterExport(multiDcExport);
        hypervisorManagerRequest.setRhvSettings(rhvSettingsRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    public static void createOpenshift(String nodeConfigGuid, String url,
                                       String username,
                                       String password,
                                       String accessKey,
                                       String oadp,
                                       String storageClassName,
                                       boolean trustCertificates) {
        // Validation runs first, so a bad credential combination throws CliException before any
        // request is built or sent.
        validateOpenShiftCredentials(username, password, accessKey);
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setUser(username);
        hypervisorManagerRequest.setPassword(password);
        hypervisorManagerRequest.setAccessKey(accessKey);
        // useToken follows the access key: a non-empty key sets it to true and an absent key sets
        // it to false. Both forms are still copied onto the request, whichever was given.
        hypervisorManagerRequest.setUseToken(isNotEmpty(accessKey));
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.OPENSHIFT);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(HypervisorManagerRequest.VmExportImportModeEnum.DISK_ATTACHMENT);
        hypervisorManagerRequest.setTrustAllCerts(trustCertificates);
        fillDefaultSettings(hypervisorManagerRequest);
        // The caller's OADP settings replace the default object entirely, so the project name is
        // exactly oadp and OADP_PROJECT_NAME from the defaults is not kept.
        OadpSettingsRequest oadpSettingsRequest = new OadpSettingsRequest();
        oadpSettingsRequest.setOadpProjectName(oadp);
        oadpSettingsRequest.setOadpStorageClassName(storageClassName);
        hypervisorManagerRequest.setOadpSettings(oadpSettingsRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * Exactly one credential form must be present. With username "u" and neither password nor key,
     * the pair counts as empty and the key is empty, so the first exception is thrown. With user,
     * password and key all set, the second exception is thrown. With a username alone plus a key,
     * the pair counts as empty and the key is present, so the call passes, and createOpenshift
     * still sends that username.
     */
    private static void validateOpenShiftCredentials(String username, String password, String accessKey) {
        if (credentialsAreEmpty.test(username, password) && accessKeyIsEmpty.test(accessKey))
            throw new CliException("At least one of OpenShift credentials must be provided (username + password or access key)");
        if (!credentialsAreEmpty.test(username, password) && !accessKeyIsEmpty.test(accessKey))
            throw new CliException("Only one of OpenShift credentials should be provided (username + password or access key)");
    }

    /**
     * Builds an HC3-type manager. The mode is parsed with the INHERIT fallback, and no
     * platform-specific settings are set beyond the defaults.
     */
    public static void createScale(String url,
                                   String username,
                                   String password,
                                   String mode,
                                   String nodeConfigGuid
    ) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setUser(username);
        hypervisorManagerRequest.setPassword(password);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.HC3);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(parseModeImportExportMode(mode));
        fillDefaultSettings(hypervisorManagerRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * tag goes into a new VmwareSettingsRequest that replaces the default tag category. The mode
     * is fixed to DISK_ATTACHMENT.
     */
    public static void createVMware(String url,
                                    String username,
                                    String password,
                                    String tag,
                                    String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setUser(username);
        hypervisorManagerRequest.setPassword(password);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.VCENTER);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(HypervisorManagerRequest.VmExportImportModeEnum.DISK_ATTACHMENT);
        fillDefaultSettings(hypervisorManagerRequest);
        VmwareSettingsRequest vmwareSettingsRequest = new VmwareSettingsRequest();
        vmwareSettingsRequest.setVmwareTagCategory(tag);
        hypervisorManagerRequest.setVmwareSettings(vmwareSettingsRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * Shares the authentication-domain and OpenStack-settings shape of createOpenStack, but fixes
     * the mode to SSH_TRANSFER and sets no user on the request itself. user and password appear
     * only inside the authentication domain.
     */
    public static void createVirtuozzo(String url,
                                    String region,
                                    String name,
                                    String user,
                                    EndpointInterfaceTypeEnum interfaceType,
                                    String password,
                                    String domainId,
                                    String defaultProjectName,
                                    boolean isDownloadFromGlace,
                                    boolean isDomainScoped,
                                    String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setVmExportImportMode(VmExportImportModeEnum.SSH_TRANSFER);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.VIRTUOZZO);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setRegion(region);
        hypervisorManagerRequest.setEndpointInterfaceType(interfaceType);
        fillDefaultSettings(hypervisorManagerRequest);
        AuthenticationDomainEmbeddedRequest authenticationDomain = new AuthenticationDomainEmbeddedRequest();
        authenticationDomain.setDefaultProjectName(defaultProjectName);
        authenticationDomain.setDomainId(domainId);
        authenticationDomain.setName(name);
        authenticationDomain.setUser(user);
        authenticationDomain.setPassword(password);
        hypervisorManagerRequest.setAuthenticationDomains(List.of(authenticationDomain));
        OpenStackSettingsRequest openstackSettingsRequest = new OpenStackSettingsRequest();
        openstackSettingsRequest.setOpenstackDownloadImageFromGlance(isDownloadFromGlace);
        openstackSettingsRequest.setOpenstackScopeVmsToDomain(isDomainScoped);
        hypervisorManagerRequest.setOpenStackSettings(openstackSettingsRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new HypervisorManagerView(), true);
    }

    /**
     * The mode is fixed to DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING, and only default settings are
     * sent.
     */
    public static void createOpenNebula(String url,
                                        String username,
                                        String password,
                                        String nodeConfigGuid) {
        HypervisorManagerRequest hypervisorManagerRequest = new HypervisorManagerRequest();
        hypervisorManagerRequest.setUrl(url);
        hypervisorManagerRequest.setUser(username);
        hypervisorManagerRequest.setPassword(password);
        hypervisorManagerRequest.setType(HypervisorManagerRequest.TypeEnum.OPENNEBULA);
        hypervisorManagerRequest.setNodeConfig(mapGuidToAPINameAndGuid(nodeConfigGuid));
        hypervisorManagerRequest.setVmExportImportMode(HypervisorManagerRequest.VmExportImportModeEnum.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING);
        fillDefaultSettings(hypervisorManagerRequest);
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = prepareImage();
        hypervisorManagerRequest.setBaseImageCreationConfig(baseImageCreationConfigDTO);
        HypervisorManager result = HypervisorManagerController.create(hypervisorManagerRequest);
        // List.of rejects a null element with NullPointerException, whereas
        // Collections.singletonList, used by the other create methods, accepts null.
        Common.printList(List.of(result), new HypervisorManagerView(), true);
    }

    /**
     * Every create method attaches this config, so every new manager is requested with a Windows
     * base image required and no Linux image required.
     */
    private static BaseImageCreationConfigDTO prepareImage() {
        BaseImageCreationConfigDTO baseImageCreationConfigDTO = new BaseImageCreationConfigDTO();
        baseImageCreationConfigDTO.setLinuxImageRequired(BaseImageCreationConfigDTO.LinuxImageRequiredEnum.FALSE);
        baseImageCreationConfigDTO.setWindowsImageRequired(BaseImageCreationConfigDTO.WindowsImageRequiredEnum.TRUE);
        return baseImageCreationConfigDTO;
    }

    /**
     * Maps CLI mode names to request enum values by exact, case-sensitive match. Each name equals
     * its enum constant except "SSH", which maps to SSH_TRANSFER, so the text "SSH_TRANSFER"
     * itself reaches the default branch. Unknown input prints a notice and returns INHERIT instead
     * of failing, so a typo such as "disk_attachment" creates the manager with INHERIT. A null
     * mode throws NullPointerException from the String switch.
     */
    private static HypervisorManagerRequest.VmExportImportModeEnum parseModeImportExportMode(String mode) {
        switch (mode) {
            case "INHERIT":
                return HypervisorManagerRequest.VmExportImportModeEnum.INHERIT;
            case "VM_IMAGE_PLUS_INCREMENTAL_DISKS":
                return HypervisorManagerRequest.VmExportImportModeEnum.VM_IMAGE_PLUS_INCREMENTAL_DISKS;
            case "CHANGED_BLOCK_TRACKING":
                return HypervisorManagerRequest.VmExportImportModeEnum.CHANGED_BLOCK_TRACKING;
            case "DISK_IMAGE_TRANSFER":
                return HypervisorManagerRequest.VmExportImportModeEnum.DISK_IMAGE_TRANSFER;
            case "DISK_ATTACHMENT":
                return HypervisorManagerRequest.VmExportImportModeEnum.DISK_ATTACHMENT;
            case "DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING":
                return HypervisorManagerRequest.VmExportImportModeEnum.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
            case "SSH":
                return HypervisorManagerRequest.VmExportImportModeEnum.SSH_TRANSFER;
            case "EXPORT_STORAGE_REPO":
                return HypervisorManagerRequest.VmExportImportModeEnum.EXPORT_STORAGE_REPO;
            default:
                System.out.println("Set INHERIT. No import/export mode found: " + mode);
                return HypervisorManagerRequest.VmExportImportModeEnum.INHERIT;
        }
    }

    /**
     * Writes freshly built defaults into all ten settings objects, whatever the request's type is;
     * each prepare call creates new objects, so no two requests share a settings instance. Fields
     * outside these settings, such as url, user, mode or authentication domains, are left
     * untouched.
     */
    private static void fillDefaultSettings(HypervisorManagerRequest hypervisorManagerRequest) {
        hypervisorManagerRequest.setVmwareSettings(prepareVmwareSettingsRequest());
        hypervisorManagerRequest.setRhvSettings(prepareRhvSettingsRequest());
        hypervisorManagerRequest.setOadpSettings(prepareOadpSettingsRequest());
        hypervisorManagerRequest.setGcpSettings(prepareGcpSettingsRequest());
        hypervisorManagerRequest.setHvmHypervSettings(prepareHvmHypervSettingsRequest());
        hypervisorManagerRequest.setAwsSettings(prepareAwsSettingsRequest());
        hypervisorManagerRequest.setHvmAzureSettings(prepareHvmAzureSettingsRequest());
        hypervisorManagerRequest.setNutanixSettings(prepareNutanixSettingsRequest());
        hypervisorManagerRequest.setOpenStackSettings(prepareOpenStackSettingRequest());
        hypervisorManagerRequest.setOvmSettings(prepareOvmSettingsRequest());
    }

    /**
     * createVMware replaces this default object with one carrying the caller's tag.
     */
    public static VmwareSettingsRequest prepareVmwareSettingsRequest() {
        VmwareSettingsRequest vmwareSettingsRequest = new VmwareSettingsRequest();
        vmwareSettingsRequest.setVmwareTagCategory(VMWARE_TAG_CATEGORY);
        return vmwareSettingsRequest;
    }

    /**
     * Sets the download flag to false and the domain-scope flag to true from the private constants
     * above.
     */
    public static OpenStackSettingsRequest prepareOpenStackSettingRequest() {
        OpenStackSettingsRequest openStackSettingsRequest = new OpenStackSettingsRequest();
        openStackSettingsRequest.setOpenstackDownloadImageFromGlance(OPENSTACK_DOWNLOAD_IMAGE_FROM_GLANCE);
        openStackSettingsRequest.setOpenstackScopeVmsToDomain(OPENSTACK_SCOPE_VMS_TO_DOMAIN);
        return openStackSettingsRequest;
    }

    /**
     * All three Nutanix timeouts get NUTANIX_SNAPSHOT_REMOVAL_TIMEOUT, which is 10,800,000 ms
     * each. createNutanix replaces the whole object with the caller's three values.
     */
    public static NutanixSettingsRequest prepareNutanixSettingsRequest() {
        NutanixSettingsRequest nutanixSettingsRequest = new NutanixSettingsRequest();
        nutanixSettingsRequest.setNutanixSnapshotRemovalTimeout(NUTANIX_SNAPSHOT_REMOVAL_TIMEOUT);
        nutanixSettingsRequest.setMaxNutanixSnapshotCreatingTimeout(NUTANIX_SNAPSHOT_REMOVAL_TIMEOUT);
        nutanixSettingsRequest.setNutanixDiskOperationTimeout(NUTANIX_SNAPSHOT_REMOVAL_TIMEOUT);
        return nutanixSettingsRequest;
    }

    /**
     * Defaults to 2 export chunks with the SYSTEM_CENTER_VIRTUAL_MACHINE_MANAGER type.
     * setCredentials also calls it for existing managers that have no Hyper-V settings.
     */
    public static HvmHypervSettingsRequest prepareHvmHypervSettingsRequest() {
        HvmHypervSettingsRequest hvmHypervSettingsRequest = new HvmHypervSettingsRequest();
        hvmHypervSettingsRequest.setHypevisorManagerHypervType(SYSTEM_CENTER_VIRTUAL_MACHINE_MANAGER);
        hvmHypervSettingsRequest.setHypervExportChunksNumber(2);
        return hvmHypervSettingsRequest;
    }

    /**
     * createGCP replaces this default object with the caller's organization id.
     */
    public static GcpSettingsRequest prepareGcpSettingsRequest() {
        GcpSettingsRequest gcpSettingsRequest = new GcpSettingsRequest();
        gcpSettingsRequest.setGcpOrganizationId("0");
        return gcpSettingsRequest;
    }

    /**
     * createAzure replaces this default object with one holding the caller's four Azure values.
     */
    public static HvmAzureSettingsRequest prepareHvmAzureSettingsRequest() {
        HvmAzureSettingsRequest settingsRequest = new HvmAzureSettingsRequest();
        settingsRequest.setAzureClientId("");
        settingsRequest.setAzureClientSecret("");
        settingsRequest.setAzureSubscriptionId("");
        settingsRequest.setAzureTenantId("");
        return settingsRequest;
    }

    /**
     * Sets only the project name; the default OADP settings carry no storage class.
     */
    public static OadpSettingsRequest prepareOadpSettingsRequest() {
        OadpSettingsRequest oadpSettingsRequest = new OadpSettingsRequest();
        oadpSettingsRequest.setOadpProjectName(OADP_PROJECT_NAME);
        return oadpSettingsRequest;
    }

    public static AwsSettingsRequest prepareAwsSettingsRequest() {
        AwsSettingsRequest awsSettingsRequest = new AwsSettingsRequest();
        awsSettingsRequest.setAwsImageCreationTimeout(AWS_IMAGE_CREATION_TIMEOUT);
        awsSettingsRequest.setAwsInstanceCreationTimeout(AWS_INSTANCE_CREATION_TIMEOUT);
        awsSettingsRequest.setAwsSnapshotCreationTimeout(AWS_SNAPSHOT_CREATION_TIMEOUT);
        awsSettingsRequest.setAwsVolumeActionsTimeout(AWS_VOLUME_ACTIONS_TIMEOUT);
        return awsSettingsRequest;
    }

    /**
     * Besides the timeouts and the export flag, the default carries exactly one data center to
     * storage domain mapping built from the DC_MAPPING strings, in a list made by List.of.
     */
    public static RhvSettingsRequest prepareRhvSettingsRequest() {
        RhvSettingsRequest rhvSettingsRequest = new RhvSettingsRequest();
        rhvSettingsRequest.setRhvSnapshotCloneTimeout(RHV_SNAPSHOT_CLONE_TIMEOUT);
        rhvSettingsRequest.setRhvSnapshotCreationTimeout(RHV_SNAPSHOT_CREATION_TIMEOUT);
        rhvSettingsRequest.setRhvVmExportTimeout(RHV_VMEXPORT_TIMEOUT);
        rhvSettingsRequest.setRhvDiskUnlockTimeout(RHV_DISK_UNLOCK_TIMEOUT);
        rhvSettingsRequest.setRhvMultiDatacenterExport(RHV_MULTIDATACENTER_EXPORT);
        rhvSettingsRequest.setRhvSnapshotRemovalTimeout(RHV_SNAPSHOT_REMOVAL_TIMEOUT);
        rhvSettingsRequest.setRhvDcToSdMappings(List.of(prepareRhevDcDto(DC_MAPPING_DATA_CENTER, DC_MAPPING_STORAGE_DOMAIN)));
        return rhvSettingsRequest;
    }

    /**
     * Builds one mapping entry from the two given strings; in this class,
     * prepareRhvSettingsRequest is its only caller.
     */
    public static RhevDcToSdMappingRequest prepareRhevDcDto(String dataCenter, String storageDomain) {
        RhevDcToSdMappingRequest dcMapping = new RhevDcToSdMappingRequest();
        dcMapping.setDataCenter(dataCenter);
        dcMapping.setStorageDomain(storageDomain);
        return dcMapping;
    }

    /**
     * Polls every 3000 ms and carries one pool-to-repository mapping built by prepareOvmPoolDto
     * from the OVM_MAPPING strings.
     */
    public static OvmSettingsRequest prepareOvmSettingsRequest() {
        OvmSettingsRequest ovmSettingsRequest = new OvmSettingsRequest();
        ovmSettingsRequest.setOvmJobStatusPollingInterval(OVM_JOB_STATUS_POLLING_INTERVAL);
        ovmSettingsRequest.setOvmPoolToRepoMappings(List.of(prepareOvmPoolDto(OVM_MAPPING_POOL, OVM_MAPPING_REPO_ID)));
        return ovmSettingsRequest;
    }

    private static OvmPoolToRepoMappingDetails prepareOvmPoolDto(String pool, String repoId) {
        OvmPoolToRepoMappingDetails ovmMapping = new OvmPoolToRepoMappingDetails();
        ovmMapping.setPool(pool);
        ovmMapping.setRepositoryId(repoId);
        return ovmMapping;
    }

    /**
     * After the controller deletes the manager, the remaining managers are printed through the
     * no-argument listing, so the printout applies the same branding filter as any listing.
     */
    public static void delete(String hvmGuid) {
        HypervisorManagerController.delete(hvmGuid);
        listHypervisorManagers();
    }

    /**
     * When the installation is branded, only managers whose type appears in the brand's hypervisor
     * manager list are kept; otherwise every manager is kept. With forCompletion set, the list is
     * returned without printing. Otherwise it is printed, with or without headers, and also
     * returned.
     */
    public static List<ICLIPrintableEntity> listHypervisorManagers(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>();
        BrandingManager brandingManager = new BrandingManager();
        if (brandingManager.isBranded())
            list.addAll(HypervisorManagerController.list().stream()
                    .filter(e -> brandingManager.getBrand().getHypervisorManagers().contains(e.getType()))
                    .collect(Collectors.toList()));
        else
            list.addAll(HypervisorManagerController.list());
        if (forCompletion) return list;
        Common.printList(list, new HypervisorManagerView(), headers);
        return list;
    }

    /**
     * Applies the same branding filter as the overload above, but always prints with headers and
     * returns nothing.
     */
    public static void listHypervisorManagers() {
        List<ICLIPrintableEntity> list = new LinkedList<>();
        BrandingManager brandingManager = new BrandingManager();
        if (brandingManager.isBranded())
            list.addAll(HypervisorManagerController.list().stream()
                    .filter(e -> brandingManager.getBrand().getHypervisorManagers().contains(e.getType()))
                    .collect(Collectors.toList()));
        else
            list.addAll(HypervisorManagerController.list());
        Common.printList(list, new HypervisorManagerView(), true);
    }

    public static void listVMs(String hvmGuid) {
        // Copying into a new LinkedList gives a List of ICLIPrintableEntity, the element type
        // printList takes, since a list of a narrower element type cannot be passed to it
        // directly. The same copy appears in listHVs.
        List<ICLIPrintableEntity> list =
                new LinkedList<>(HypervisorManagerController.listVMs(hvmGuid));
        Common.printList(list, new VirtualMachineView(), true);
    }

    /**
     * Fetches the manager again by guid and prints the detailed view. Most setters below call this
     * after their update, so the printout shows what a fresh get returns, not the object they
     * changed locally.
     */
    public static void showDetails(String hvmGuid) {
        ICLIPrintableEntity listHvm =
                HypervisorManagerController.get(hvmGuid);
        Common.printDetails(listHvm, new HypervisorManagerDetailedView());
    }

    public static void listHVs(String hvmGuid) {
        List<ICLIPrintableEntity> list =
                new LinkedList<>(HypervisorManagerController.listHypervisors(hvmGuid));
        Common.printList(list, new HypervisorView(), true);
    }

    /**
     * Every manager is included without the branding filter that the listing methods apply.
     * Hypervisors are added only when getHvManager is null, so a hypervisor tied to a manager is
     * left out here.
     */
    public static List<ICLIPrintableEntity> getVirtualizationPlatformsList() {
        List<ICLIPrintableEntity> virtualizationPlatforms = new LinkedList<>();
        virtualizationPlatforms.addAll(HypervisorManagerController.list());
        virtualizationPlatforms.addAll(HypervisorController.listDetailed().stream()
            .filter(hypervisor -> isNull(hypervisor.getHvManager()))
            .collect(Collectors.toList()));
        return virtualizationPlatforms;
    }

    /**
     * Builds an INVENTORY_SYNC task for the fetched manager, with a new, empty WorkflowExecution,
     * and prints the task returned by TaskController.create.
     */
    public static void sync(String hvmGuid) {
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        Task task = new Task();
        task.setWorkflowExecution(new WorkflowExecution());
        task.setHypervisorManager(hvm);
        task.setType(TaskType.INVENTORY_SYNC);
        Task result = TaskController.create(task);
        List<ICLIPrintableEntity> list = Collections.singletonList(result);
        Common.printList(list, new TaskView(), true);
    }

    /**
     * Only the URL changes. The manager returned by update is printed directly, instead of being
     * fetched again as showDetails does.
     */
    public static void modifyHost(String hvmGuid, String url) {
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        hvm.setUrl(url);
        HypervisorManager result = HypervisorManagerController.update(hvm);
        Common.printDetails(result, new HypervisorManagerDetailedView());
    }

    /**
     * number is 1-based: it indexes the attribute list for this manager's type, so 1 selects the
     * first entry and 3 the third. The meaning of a given number therefore depends on the
     * manager's type. AttributeReflectionSetter applies the string value to that attribute before
     * the whole manager is sent back.
     */
    public static void update(String hvmGuid, int number, String value) {
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        HypervisorManagerAttribute methodEnum =
                HypervisorManagerAttribute.getListByType(hvm.getType())
                        .get(number - 1);
        AttributeReflectionSetter.setAttribute(hvm, methodEnum, value);
        HypervisorManagerController.update(hvm);
        showDetails(hvmGuid);
    }

    public static void setCredentials(String hvmGuid, String user, String password) {
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        // For AWS managers, user is used as the access key and password as the secret key. Each is
        // changed through its own controller call, with no general update of the manager.
        if (hvm.getType() == HypervisorManagerType.AWS) {
            HypervisorManagerController.changeAccessKey(hvm.getGuid(), user);
            HypervisorManagerController.changeSecretKey(hvm.getGuid(), password);
        } else {
            // For every type other than AWS, missing Hyper-V settings are filled with 2 export
            // chunks and SCVMM before the update, and stored settings are kept. The password is
            // changed only after that update has succeeded.
            hvm.setUser(user);
            if (hvm.getHvmHypervSettings() == null) {
                hvm.setHvmHypervSettings(prepareHvmHypervSettingsRequest());
            }
            HypervisorManagerController.update(hvm);
            HypervisorManagerController.changePassword(hvm.getGuid(), password);
        }
        showDetails(hvmGuid);
    }

    /**
     * Any name that VmExportImportMode.valueOf rejects, including a wrong case, is reported as an
     * error and the manager is not updated. A null modeStr makes valueOf
     * throw NullPointerException, which this catch does not handle.
     */
    public static void setExportImportMode(String hvmGuid, String modeStr) {
        VmExportImportMode mode;
        try {
            mode = VmExportImportMode.valueOf(modeStr);
        } catch (IllegalArgumentException ex) {
            throw new CliException("No import/export mode found: " + modeStr);
        }
        // The name is parsed before the manager is fetched, so a bad name fails before any
        // controller call. Names here are the VmExportImportMode constants, such as SSH_TRANSFER,
        // and not the CLI names that parseModeImportExportMode reads, such as SSH.
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        hvm.setVmExportImportMode(mode);
        HypervisorManager result = HypervisorManagerController.update(hvm);
        Common.printDetails(result, new HypervisorManagerDetailedView());
    }

    public static void setNodeConfig(String hvmGuid, String nodeConfigGuid) {
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        // The node config is fetched so the manager gets its name and guid from
        // NodeConfigController. The create methods instead pass the guid through
        // mapGuidToAPINameAndGuid. The manager is fetched before the node config is.
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        hvm.setNodeConfig(nodeConfig.getNameAndGuid());
        HypervisorManagerController.update(hvm);
        showDetails(hvmGuid);
    }

    public static void setSshKeyPath(String hvmGuid, String keyPath) {
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        // Unlike setUseNetcat and setSshPort, the key path is stored for any manager type, with no
        // type check.
        hvm.setSshKeyPath(keyPath);
        HypervisorManagerController.update(hvm);
        showDetails(hvmGuid);
    }

    public static void setUseNetcat(String hvmGuid, boolean useNetcat) {
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        // Both conditions must hold: the manager must be RHV and its mode must be SSH_TRANSFER. An
        // RHV manager in DISK_ATTACHMENT mode, or a manager of any other type in SSH_TRANSFER
        // mode, gets ApiException before anything changes.
        if (hvm.getType() != RHV || hvm.getVmExportImportMode() != SSH_TRANSFER)
            throw new ApiException("Impossible to set use Netcat parameter in HVM different than RHV and export/import mode different than SSH");
        hvm.setUseNetcat(useNetcat);
        HypervisorManagerController.update(hvm);
        showDetails(hvmGuid);
    }

    public static void setRegion(String hvmGuid, String region) {
        // Region, endpoint interface type and user follow the same fetch, set, update and
        // showDetails sequence, and each is applied to any manager type without a type check.
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        hvm.setRegion(region);
        HypervisorManagerController.update(hvm);
        showDetails(hvmGuid);
    }

    public static void setEndpointInterfaceType(String hvmGuid, EndpointInterfaceType type) {
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        hvm.setEndpointInterfaceType(type);
        HypervisorManagerController.update(hvm);
        showDetails(hvmGuid);
    }

    public static void setUser(String hvmGuid, String username) {
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        hvm.setUser(username);
        HypervisorManagerController.update(hvm);
        showDetails(hvmGuid);
    }

    public static void setSshPort(String hvmGuid, int sshPort) {
        HypervisorManager hvm = HypervisorManagerController.get(hvmGuid);
        // Only RHV managers accept a port. The mode is not checked, which matches createRHV, where
        // sshPort is set whatever the mode is.
        if (hvm.getType() != RHV) throw new ApiException("Set ssh port is allowed only if HVM is RHV type");
        hvm.setSshPort(sshPort);
        HypervisorManagerController.update(hvm);
        showDetails(hvmGuid);
    }
}
