package eu.jaldato.pelnovo.api.stub;

import static org.awaitility.Awaitility.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.api.AppBackupPolicyControllerApi;
import io.swagger.client.api.AppUserRoleControllerApi;
import io.swagger.client.api.ApplicationControllerApi;
import io.swagger.client.api.AppUserControllerApi;
import io.swagger.client.api.BackupControllerApi;
import io.swagger.client.api.BackupDestinationControllerApi;
import io.swagger.client.api.BackupFilesControllerApi;
import io.swagger.client.api.BackupLocationControllerApi;
import io.swagger.client.api.CloudDownloadControllerApi;
import io.swagger.client.api.CloudProtectedEntityControllerApi;
import io.swagger.client.api.CloudProtectedObjectControllerApi;
import io.swagger.client.api.CloudServiceProviderControllerApi;
import io.swagger.client.api.HypervisorControllerApi;
import io.swagger.client.api.HypervisorManagerControllerApi;
import io.swagger.client.api.NetworkInterfaceCardControllerApi;
import io.swagger.client.api.NodeConfigControllerApi;
import io.swagger.client.api.NodeControllerApi;
import io.swagger.client.api.ProtectedEntityControllerApi;
import io.swagger.client.api.RetentionControllerApi;
import io.swagger.client.api.ScheduleControllerApi;
import io.swagger.client.api.SessionControllerApi;
import io.swagger.client.api.StorageControllerApi;
import io.swagger.client.api.StorageProviderControllerApi;
import io.swagger.client.api.TaskControllerApi;
import io.swagger.client.api.VirtualMachineControllerApi;
import io.swagger.client.api.VirtualProviderControllerApi;
import io.swagger.client.api.VmBackupPolicyControllerApi;
import io.swagger.client.api.VmBackupRuleControllerApi;
import io.swagger.client.api.VmDiskControllerApi;
import io.swagger.client.model.AppBackupPolicyRequest;
import io.swagger.client.model.AppUserRoleRequest;
import io.swagger.client.model.ApplicationDetails;
import io.swagger.client.model.ApplicationRequest;
import io.swagger.client.model.BackupCleanupFilePathsQuery;
import io.swagger.client.model.BackupFileListRecord;
import io.swagger.client.model.BackupFileLocationRequest;
import io.swagger.client.model.BackupFileRequest;
import io.swagger.client.model.BackupLocationListRecord;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.CloudProtectedObjectDetailsForUI;
import io.swagger.client.model.CloudServerProviderApplicationRequest;
import io.swagger.client.model.CloudServiceProviderApplicationDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderRequest;
import io.swagger.client.model.AppUserDetails;
import io.swagger.client.model.BackupExtendedDetails;
import io.swagger.client.model.CreateCloudDownloadRequest;
import io.swagger.client.model.EnumNameAndDescription;
import io.swagger.client.model.ExportTaskRequest;
import io.swagger.client.model.FileSystemBackupDestinationDetails;
import io.swagger.client.model.FileSystemBackupDestinationRequest;
import io.swagger.client.model.FullInventoryRequest;
import io.swagger.client.model.GuidAndType;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.HypervisorManagerRequest;
import io.swagger.client.model.HypervisorManagerUpdate;
import io.swagger.client.model.HypervisorRequest;
import io.swagger.client.model.InventorySyncTaskRequest;
import io.swagger.client.model.LegacyRemoteVersionsObject;
import io.swagger.client.model.LegacyRetentionQueryParameters;
import io.swagger.client.model.LoginRequest;
import io.swagger.client.model.MountTaskRequest;
import io.swagger.client.model.MountedBackupListRecord;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NetworkInterfaceCardDetails;
import io.swagger.client.model.NetworkInterfaceCardInventoryRequest;
import io.swagger.client.model.NetworkRequest;
import io.swagger.client.model.NewUserRequest;
import io.swagger.client.model.NodeConfigDetails;
import io.swagger.client.model.NodeConfigRequest;
import io.swagger.client.model.NodeLoginRequest;
import io.swagger.client.model.NodeRegistrationRequest;
import io.swagger.client.model.NodeRegistrationResponse;
import io.swagger.client.model.NodeUpdateRequest;
import io.swagger.client.model.ProtectedEntityBackupsSyncRequest;
import io.swagger.client.model.ScheduleDetails;
import io.swagger.client.model.ScheduleListRecord;
import io.swagger.client.model.ScheduleRequest;
import io.swagger.client.model.SingleAttributeBatchUpdate;
import io.swagger.client.model.StorageProviderRequest;
import io.swagger.client.model.StorageRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TaskDetails;
import io.swagger.client.model.UpdateTaskStateRequest;
import io.swagger.client.model.UpdateUserRequest;
import io.swagger.client.model.VirtualMachineListRecord;
import io.swagger.client.model.VirtualMachineRequest;
import io.swagger.client.model.VirtualMachineSettingsUpdateRequest;
import io.swagger.client.model.VirtualProviderListRecord;
import io.swagger.client.model.VmBackupPolicyDetails;
import io.swagger.client.model.VmBackupPolicyRequest;
import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmBackupRuleRequest;
import io.swagger.client.model.VmDiskDetails;
import io.swagger.client.model.VmDiskRequest;
import io.swagger.client.model.VmRuleBackupDestinationRequest;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.websocket.ClientEndpointConfig;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.Endpoint;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.MessageHandler;
import jakarta.websocket.Session;
import jakarta.ws.rs.core.GenericType;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The management API stand-in (stubs/management-api) as the vc shell and the node call it: through
 * the Api classes of api-client, with the clients' wire format (enums as {"name": ..}, times as
 * epoch milliseconds, the session as cookie JSESSIONID).
 */
@QuarkusTest
class ManagementApiStubTest {

    @TestHTTPResource("/api")
    URL api;
    @TestHTTPResource("/websocket/commands/")
    URI commands;
    @Inject
    EntityManager em;

    @Test
    void nodeRegistersLogsInAndIsAcceptedOnItsChannel() throws Exception {
        ApiException wrongPassword = assertThrows(ApiException.class,
                () -> new SessionControllerApi(client()).loginUser(new LoginRequest().login("admin").password("wrong")));
        assertEquals(401, wrongPassword.getCode());

        ApiClient user = userClient();
        NodeRegistrationResponse registered = new NodeControllerApi(user).createNode(new NodeRegistrationRequest().name("node-a"), false);
        ApiClient node = client();
        new SessionControllerApi(node).loginNode(new NodeLoginRequest().login(registered.getGuid()).password(registered.getPassword()).version("7.5.0"));
        String token = sessionToken(node);
        node.addDefaultHeader("Cookie", "JSESSIONID=" + token);

        NodeControllerApi self = new NodeControllerApi(node);
        assertEquals(registered.getGuid(), self.getSelfNodeInfo().getGuid());
        assertEquals("default", self.getSelfNodeConfig().getName());
        self.selfStartNode();
        assertEquals("RUNNING", new NodeControllerApi(user).getNode(registered.getGuid()).getState().name());
        assertEquals(403, assertThrows(ApiException.class, self::getSelfNodeLicence).getCode());

        LinkedBlockingQueue<String> messages = new LinkedBlockingQueue<>();
        ClientEndpointConfig config = ClientEndpointConfig.Builder.create().configurator(new ClientEndpointConfig.Configurator() {
            @Override
            public void beforeRequest(Map<String, List<String>> headers) {
                headers.put("Cookie", List.of("JSESSIONID=" + token));
            }
        }).build();
        Session channel = ContainerProvider.getWebSocketContainer().connectToServer(new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig endpointConfig) {
                session.addMessageHandler(String.class, (MessageHandler.Whole<String>) messages::add);
            }
        }, config, URI.create(commands.toString().replaceFirst("^http", "ws") + registered.getGuid()));
        String greeting = messages.poll(30, TimeUnit.SECONDS);
        assertTrue(greeting != null && greeting.contains("CONNECTION"), String.valueOf(greeting));
        channel.close();
    }

    @Test
    void listsAnswerOnlyWhatTheirFiltersSelect() throws Exception {
        ApiClient user = userClient();
        ScheduleControllerApi schedules = new ScheduleControllerApi(user);
        String vmSchedule = schedules.createSchedule(new ScheduleRequest().name("s-vm").type(ScheduleRequest.TypeEnum.VM_BACKUP), null).getGuid();
        schedules.createSchedule(new ScheduleRequest().name("s-app").type(ScheduleRequest.TypeEnum.APP_BACKUP), null);
        assertEquals(List.of(vmSchedule), schedules.listSchedules(null, null, "s-", null, null, null, null, "VM_BACKUP", null, null, null)
                .stream().map(ScheduleListRecord::getGuid).toList());

        AppBackupPolicyControllerApi appPolicies = new AppBackupPolicyControllerApi(user);
        String policy = appPolicies.createPolicy(new AppBackupPolicyRequest().name("ap-1")).getGuid();
        String other = appPolicies.createPolicy(new AppBackupPolicyRequest().name("ap-2")).getGuid();
        ApplicationControllerApi apps = new ApplicationControllerApi(user);
        String app = apps.createApplication(new ApplicationRequest().name("app-1").appBackupPolicy(new NameAndGuid().guid(policy)), true).getGuid();
        apps.createApplication(new ApplicationRequest().name("app-2").appBackupPolicy(new NameAndGuid().guid(other)), true);
        assertEquals(List.of(app), apps.listDetailedApplications(null, null, null, null, null, null, List.of(policy), null, null, null)
                .stream().map(ApplicationDetails::getGuid).toList());

        Node node = node(user, "node-filters");
        String manager = fakeManager(user, null);
        new TaskControllerApi(node.client()).updateInventory(new FullInventoryRequest().hvmGuid(manager)
                .addRemoteVMsItem(new VirtualMachineRequest().name("vm-f1").uuid("vm-f1")).addRemoteVMsItem(new VirtualMachineRequest().name("vm-f2").uuid("vm-f2")));
        String vm = vmGuid(user, manager, "vm-f1");
        new TaskControllerApi(node.client()).updateInventory(new FullInventoryRequest().hvmGuid(manager).remoteVmDisks(Map.of(
                "vm-f1", Map.of("d1", new VmDiskRequest().name("d1").uuid("d1").virtualMachine(new NameAndGuid().guid(vm))),
                "vm-f2", Map.of("d2", new VmDiskRequest().name("d2").uuid("d2").virtualMachine(new NameAndGuid().guid(vmGuid(user, manager, "vm-f2")))))));
        assertEquals(List.of("d1"), new VmDiskControllerApi(user).getVmDisks(vm, null, null, null, null, null, null).stream()
                .map(VmDiskDetails::getName).toList());
        // a virtual machine's schedules are those of the rules of its policy
        String vmPolicy = new VmBackupPolicyControllerApi(user).createVmBackupPolicy(policyRequest("p-f", null), null).getGuid();
        create(user, "/rules/vm-backup", Map.of("name", "r-f", "policy", Map.of("guid", vmPolicy), "schedules", List.of(Map.of("guid", vmSchedule))));
        new VirtualMachineControllerApi(user).updateVirtualMachineSettings(vm, new VirtualMachineSettingsUpdateRequest().vmBackupPolicy(new NameAndGuid().guid(vmPolicy)));
        assertEquals(List.of(vmSchedule), schedules.listSchedules(null, null, null, null, null, null, null, null, vm, null, null)
                .stream().map(ScheduleListRecord::getGuid).toList());
        assertTrue(schedules.listSchedules(null, null, null, null, null, null, null, null, vmGuid(user, manager, "vm-f2"), null, null).isEmpty());
    }

    @Test
    void aNewDefaultEndsTheFormerOne() throws Exception {
        ApiClient user = userClient();
        NodeConfigControllerApi configs = new NodeConfigControllerApi(user);
        String former = configs.listNodeConfigs(null, null, null, null, null, null, null).stream()
                .filter(c -> Boolean.TRUE.equals(c.isDefault())).map(c -> c.getGuid()).findFirst().orElseThrow();
        String config = configs.createNodeConfig(new NodeConfigRequest().name("nc-d")._default(true)).getGuid();
        assertEquals(List.of(config), configs.listNodeConfigs(null, null, null, null, null, null, null).stream()
                .filter(c -> Boolean.TRUE.equals(c.isDefault())).map(c -> c.getGuid()).toList());
        configs.updateNodeConfig(former, new NodeConfigRequest().name("default")._default(true));
        assertEquals(false, configs.getNodeConfig(config).isDefault());

        BackupDestinationControllerApi destinations = new BackupDestinationControllerApi(user);
        String formerDefault = destinations.createFileSystemBackupDestination(new FileSystemBackupDestinationRequest().name("bd-d1")
                .defaultBackupDestination(true)).getGuid();
        String newDefault = destination(user);
        destinations.updateFilesystemBackupDestination(newDefault, new FileSystemBackupDestinationRequest().name("bd-d2").defaultBackupDestination(true));
        assertEquals(false, destinations.getFilesystemBackupDestination(formerDefault).isDefaultBackupDestination());
        assertEquals(true, destinations.getFilesystemBackupDestination(newDefault).isDefaultBackupDestination());
    }

    @Test
    void entitiesCarryWhatTheViewsPrint() throws Exception {
        ApiClient user = userClient();
        String manager = fakeManager(user, null);
        VirtualProviderListRecord provider = new VirtualProviderControllerApi(user).listVirtualProviders(null, null, null, null, null, null,
                null, List.of(manager)).get(0);
        assertEquals("Fake Hypervisor Manager", provider.getType().getDescription());

        StorageProviderRequest fileSystem = new StorageProviderRequest().name("sp-fs");
        fileSystem.setType(StorageProviderRequest.TypeEnum.FILE_SYSTEM);
        String storageProvider = new StorageProviderControllerApi(user).createStorageProvider(fileSystem).getGuid();
        StorageControllerApi storages = new StorageControllerApi(user);
        String storage = storages.createStorage(new StorageRequest().name("st-1").storageProvider(new NameAndGuid().guid(storageProvider))).getGuid();
        assertEquals("FILE_SYSTEM", storages.getStorage(storage).getStorageProviderType().name());

        CloudServiceProviderControllerApi clouds = new CloudServiceProviderControllerApi(user);
        CloudServiceProviderRequest m365 = new CloudServiceProviderRequest().name("m365-apps").applications(List.of(
                new CloudServerProviderApplicationRequest().clientId("c1").clientSecret("s1"),
                new CloudServerProviderApplicationRequest().clientId("c2").clientSecret("s2")));
        String cloud = clouds.createCloudServiceProvider(m365).getGuid();
        List<CloudServiceProviderApplicationDetailsWithoutSecret> applications = clouds.getCloudServiceProvider(cloud).getApplications();
        assertTrue(applications.stream().allMatch(a -> a.getGuid() != null));
        clouds.updateCloudServiceProvider(cloud, m365.applications(List.of(new CloudServerProviderApplicationRequest()
                .guid(applications.get(0).getGuid()).clientId("c1"))));
        assertEquals(List.of(applications.get(0).getGuid()), clouds.getCloudServiceProvider(cloud).getApplications().stream()
                .map(CloudServiceProviderApplicationDetailsWithoutSecret::getGuid).toList());
    }

    @Test
    void batchUpdatesAndListAdditionsChangeWhatTheClientsRead() throws Exception {
        ApiClient user = userClient();
        AppUserControllerApi users = new AppUserControllerApi(user);
        String inactive = users.createUser(new NewUserRequest().login("batch-1").password("pw").active(true)).getGuid();
        String untouched = users.createUser(new NewUserRequest().login("batch-2").password("pw").active(true)).getGuid();
        users.batchChangeActiveState(new SingleAttributeBatchUpdate().value("false").entities(List.of(new NameAndGuid().guid(inactive))));
        assertEquals(false, users.getUser(inactive).isActive());
        assertEquals(true, users.getUser(untouched).isActive());

        AppUserRoleControllerApi roles = new AppUserRoleControllerApi(user);
        String role = roles.createRole(new AppUserRoleRequest().name("role-p")).getGuid();
        roles.addPrivilege(role, new StringDTO().value("APP_BACKUP_SLA_READ"));
        roles.addPrivilege(role, new StringDTO().value("APP_BACKUP_SLA_WRITE"));
        roles.removePrivilege(role, new StringDTO().value("APP_BACKUP_SLA_READ"));
        assertEquals(List.of("APP_BACKUP_SLA_WRITE"), roles.getRole(role).getPrivileges().stream().map(Enum::name).toList());
    }

    @Test
    void concurrentStateWritesOfOneDestinationAllSucceed() throws Exception {
        ApiClient user = userClient();
        String config = new NodeConfigControllerApi(user).createNodeConfig(new NodeConfigRequest().name("nc-c")).getGuid();
        String destination = new BackupDestinationControllerApi(user).createFileSystemBackupDestination(new FileSystemBackupDestinationRequest()
                .name("bd-c").nodeConfigs(List.of(new NameAndGuid().guid(config)))).getGuid();
        BackupDestinationControllerApi destinations = new BackupDestinationControllerApi(userClient());
        ExecutorService exports = Executors.newFixedThreadPool(2);
        List<Future<?>> writes = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            writes.add(exports.submit(() -> {
                destinations.finishBackupDestinationVerification(destination);
                return null;
            }));
        }
        for (Future<?> write : writes) {
            write.get();
        }
        exports.shutdown();
    }

    @Test
    void backupsOfAnEntityAreFoundWithTheirDestinationsAndCounted() throws Exception {
        ApiClient user = userClient();
        Node node = node(user, "node-backups");
        String config = new NodeConfigControllerApi(user).createNodeConfig(new NodeConfigRequest().name("nc-bk")).getGuid();
        new NodeControllerApi(user).updateNode(node.guid(), new NodeUpdateRequest().nodeConfig(new NameAndGuid().guid(config)));
        String manager = fakeManager(user, config);
        new TaskControllerApi(node.client()).updateInventory(new FullInventoryRequest().hvmGuid(manager)
                .addRemoteVMsItem(new VirtualMachineRequest().name("vm-b1").uuid("vm-b1")).addRemoteVMsItem(new VirtualMachineRequest().name("vm-b2").uuid("vm-b2")));
        String destination = new BackupDestinationControllerApi(user).createFileSystemBackupDestination(new FileSystemBackupDestinationRequest()
                .name("bd-bk").nodeConfigs(List.of(new NameAndGuid().guid(config)))).getGuid();
        VmBackupPolicyDetails policy = new VmBackupPolicyControllerApi(user).createVmBackupPolicy(policyRequest("policy-bk", destination), null);
        String vm = vmGuid(user, manager, "vm-b1");
        String backup = new TaskControllerApi(user).createExportTasks(new ExportTaskRequest().backupType(ExportTaskRequest.BackupTypeEnum.FULL)
                .protectedEntities(List.of(new NameAndGuid().guid(vm))).rules(List.of(new NameAndGuid().guid(policy.getRules().get(0).getGuid())))
                .protectedEntityType(ExportTaskRequest.ProtectedEntityTypeEnum.VM)).get(0).getBackup().getGuid();

        BackupLocationControllerApi locations = new BackupLocationControllerApi(user);
        List<BackupLocationListRecord> ofVm = locations.listBackupLocations(vm, null, null, null);
        assertEquals(1, ofVm.size());
        assertTrue(locations.listBackupLocations(vmGuid(user, manager, "vm-b2"), null, null, null).isEmpty());
        assertEquals(config, locations.get(ofVm.get(0).getGuid()).getBackupDestination().getNodeConfigs().get(0).getGuid());
        assertEquals(1L, new BackupDestinationControllerApi(node.client()).countStoredEntitiesFor(destination));
        // the backup cleanup's paths: those of the entity's backup files at their location in the destination
        BackupFilesControllerApi files = new BackupFilesControllerApi(node.client());
        files.createBackupFile(new BackupFileRequest().path("/staging/vm-b1/disk.raw").backup(new NameAndGuid().guid(backup))
                .addLocationsItem(new BackupFileLocationRequest().path("/staging/vm-b1/disk.raw").backupDestination(new NameAndGuid().guid(destination))));
        assertEquals(List.of("/staging/vm-b1/disk.raw"), files.getBackupCleanupPaths(new BackupCleanupFilePathsQuery().backupDestinationGuid(destination)
                .entityGuids(List.of(vm, vmGuid(user, manager, "vm-b2")))).stream().flatMap(entity -> entity.getPaths().stream()).toList());
    }

    /**
     * The node's deletion of an entity (its DELETE task) removes the entity's backups with their
     * files; another entity's files stay, found by their entity.
     */
    @Test
    void deletedEntityTakesItsBackupFilesAlong() throws Exception {
        ApiClient user = userClient();
        Node node = node(user, "node-delete");
        String manager = fakeManager(user, null);
        new TaskControllerApi(node.client()).updateInventory(new FullInventoryRequest().hvmGuid(manager)
                .addRemoteVMsItem(new VirtualMachineRequest().name("vm-d1").uuid("vm-d1")).addRemoteVMsItem(new VirtualMachineRequest().name("vm-d2").uuid("vm-d2")));
        String destination = destination(user);
        String rule = new VmBackupPolicyControllerApi(user).createVmBackupPolicy(policyRequest("policy-d", destination), null).getRules().get(0).getGuid();
        BackupFilesControllerApi files = new BackupFilesControllerApi(node.client());
        Map<String, String> backups = new HashMap<>();
        for (String name : List.of("vm-d1", "vm-d2")) {
            String backup = new TaskControllerApi(user).createExportTasks(new ExportTaskRequest().backupType(ExportTaskRequest.BackupTypeEnum.FULL)
                    .protectedEntities(List.of(new NameAndGuid().guid(vmGuid(user, manager, name)))).rules(List.of(new NameAndGuid().guid(rule)))
                    .protectedEntityType(ExportTaskRequest.ProtectedEntityTypeEnum.VM)).get(0).getBackup().getGuid();
            files.createBackupFile(new BackupFileRequest().path("/" + name + "/disk.raw").backup(new NameAndGuid().guid(backup)));
            backups.put(name, backup);
        }
        String kept = vmGuid(user, manager, "vm-d2");
        new ProtectedEntityControllerApi(node.client()).deleteProtectedEntityAndBackups(vmGuid(user, manager, "vm-d1"), destination);
        assertTrue(files.listBackupFiles(null, null, null, null, null, null, backups.get("vm-d1"), null, null, null, null, null, null, null, null,
                null, null).isEmpty());
        assertEquals(List.of("/vm-d2/disk.raw"), files.listBackupFiles(null, null, null, null, null, null, null, null, null, null, null, null, null,
                kept, null, null, null).stream().map(BackupFileListRecord::getPath).toList());
    }

    @Test
    void protectedObjectsOfAMicrosoft365UserAreListedByFeature() throws Exception {
        ApiClient user = userClient();
        String userGuid = UUID.randomUUID().toString();
        String inbox = create(user, "/cloud-protected-objects", Map.of("name", "Inbox", "tab", "EXCHANGE_MAILBOX",
                "protectedEntity", Map.of("guid", userGuid)));
        create(user, "/cloud-protected-objects", Map.of("name", "Files", "tab", "ONEDRIVE", "protectedEntity", Map.of("guid", userGuid)));
        create(user, "/cloud-protected-objects", Map.of("name", "mail-1", "parent", Map.of("guid", inbox), "protectedEntity", Map.of("guid", userGuid)));
        assertEquals(List.of(inbox), new CloudProtectedEntityControllerApi(user).getContainerFolderForFeatures("USER", userGuid, "EXCHANGE_MAILBOX")
                .stream().map(CloudProtectedObjectDetailsForUI::getGuid).toList());
        assertEquals(List.of("mail-1"), new CloudProtectedObjectControllerApi(user).listChildren(inbox, null, null, null, null, null, null,
                null, null, null, null, null, null, "EXCHANGE_MAILBOX", userGuid, "USER").getCloudProtectedObjectDetailsList().stream()
                .map(CloudProtectedObjectDetailsForUI::getName).toList());

        // a download of a backed-up user's object is a mounted backup that a MOUNT task makes
        String cloudUser = create(user, "/cloud-users", Map.of("name", "u-dl", "type", Map.of("name", "CLOUD_USER")));
        String rule = create(user, "/rules/cloud-backup", Map.of("name", "r-dl", "ruleBackupDestinations",
                List.of(Map.of("backupDestination", Map.of("guid", destination(user)), "roleType", Map.of("name", "PRIMARY")))));
        new TaskControllerApi(user).createExportTasks(new ExportTaskRequest().protectedEntities(List.of(new NameAndGuid().guid(cloudUser)))
                .rules(List.of(new NameAndGuid().guid(rule))).protectedEntityType(ExportTaskRequest.ProtectedEntityTypeEnum.CLOUD_USER));
        CloudDownloadControllerApi downloads = new CloudDownloadControllerApi(user);
        TaskDetails mount = downloads.createCloudDownload(new CreateCloudDownloadRequest().protectedEntityGuids(List.of(cloudUser))
                .tab("EXCHANGE_MAILBOX").objects(List.of(new GuidAndType().guid(inbox)))).get(0);
        assertEquals(TaskDetails.TypeEnum.MOUNT, mount.getType());
        assertEquals(inbox, mount.getCloudTaskOptions().getObjects().get(0).getGuid());
        assertEquals(MountedBackupListRecord.ModeEnum.CLOUD_DOWNLOAD, downloads.listCloudDownloads(null, null, null, null, null, null, null,
                null, null, null, null, null, null).stream().filter(d -> d.getGuid().equals(mount.getMountedBackup().getGuid())).findFirst().orElseThrow().getMode());
        // a MOUNT of an existing mount (as the vc shell queues it) mounts its mounted backup's backup
        assertEquals(mount.getBackup().getGuid(), new TaskControllerApi(user).createMountTask(new MountTaskRequest()
                .mountedBackup(mount.getMountedBackup())).getBackup().getGuid());
    }

    @Test
    void microsoft365SyncTaskCarriesItsProviderInTheCloudContext() throws Exception {
        ApiClient user = userClient();
        String cloud = new CloudServiceProviderControllerApi(user).createCloudServiceProvider(new CloudServiceProviderRequest().name("m365-sync"))
                .getGuid();
        String task = new TaskControllerApi(user).createInventorySyncTask(new InventorySyncTaskRequest()
                .cloudServiceProviders(List.of(new NameAndGuid().guid(cloud)))).get(0).getGuid();
        assertEquals(cloud, new TaskControllerApi(user).getTask(task, false).getWorkflowExecution().getCloudContext()
                .getCloudServiceProvider().getGuid());
    }

    @Test
    void inventorySyncedTwiceKeepsOneHypervisorNamedByItsHostAndTheCards() throws Exception {
        ApiClient user = userClient();
        Node node = node(user, "node-inventory");
        String manager = fakeManager(user, null);
        for (int sync = 0; sync < 2; sync++) {
            new TaskControllerApi(node.client()).updateInventory(new FullInventoryRequest().hvmGuid(manager).version("2.1")
                    .addRemoteHVsItem(new HypervisorRequest().host("hv-i.local")));
        }
        List<HypervisorDetails> hypervisors = new HypervisorControllerApi(user).listDetailedHypervisors(null, null, null, null, null, null,
                null, null, null, null, null).stream().filter(h -> "hv-i.local".equals(h.getHost())).toList();
        assertEquals(1, hypervisors.size());
        // the node lists the manager's hypervisors by the manager's guid and sends their versions
        new TaskControllerApi(node.client()).updateInventory(new FullInventoryRequest().hvmGuid(manager).putRemoteHVsVersionItem(hypervisors.get(0).getGuid(), "8.0"));
        assertEquals("8.0", new HypervisorControllerApi(node.client()).listDetailedHypervisors(null, null, null, null, null, null, null,
                manager, null, null, null).get(0).getVersion());
        new TaskControllerApi(node.client()).updateInventory(new FullInventoryRequest().hvmGuid(manager)
                .addRemoteVMsItem(new VirtualMachineRequest().name("vm-i").uuid("vm-i").hypervisor(new NameAndGuid().guid(hypervisors.get(0).getGuid())))
                .addRemoteNetworksItem(new NetworkRequest().name("net-i").uuid("net-i")));
        new TaskControllerApi(node.client()).updateInventory(new FullInventoryRequest().hvmGuid(manager).addRemoteNetworkInterfaceCardsItem(
                new NetworkInterfaceCardInventoryRequest().nicName("nic-i").nicUuid("nic-i").virtualMachineUuid("vm-i").networkUuid("net-i")));
        assertEquals("hv-i.local", vm(user, manager, "vm-i").getHypervisor().getName());
        NetworkInterfaceCardDetails card = new NetworkInterfaceCardControllerApi(user).listNetworkInterfaceCard(null, null, null, manager, null, null).get(0);
        assertEquals(List.of("nic-i", "vm-i", "net-i"), List.of(card.getName(), card.getVirtualMachine().getName(), card.getNetwork().getName()));
        assertEquals("2.1", new VirtualProviderControllerApi(user).listVirtualProviders(null, null, null, null, null, null, null,
                List.of(manager)).get(0).getVersion());
    }

    @Test
    void nodeConfigurationRoundAndUnknownGuid() throws Exception {
        NodeConfigControllerApi configs = new NodeConfigControllerApi(userClient());
        NodeConfigRequest request = new NodeConfigRequest();
        request.setName("nc-1");
        NodeConfigDetails created = configs.createNodeConfig(request);
        assertTrue(configs.listNodeConfigs(null, null, "nc-", null, null, null, null).stream().anyMatch(c -> c.getGuid().equals(created.getGuid())));
        request.setName("nc-2");
        configs.updateNodeConfig(created.getGuid(), request);
        assertEquals("nc-2", configs.getNodeConfig(created.getGuid()).getName());
        configs.deleteNodeConfig(created.getGuid());

        ApiException missing = assertThrows(ApiException.class, () -> configs.getNodeConfig(created.getGuid()));
        assertEquals(404, missing.getCode());
        JsonNode error = new ObjectMapper().readTree(missing.getMessage());
        assertEquals("DB_ENTITY_NOT_FOUND", error.get("errorCode").asText());
        assertTrue(error.get("message").asText().contains(created.getGuid()));
    }

    @Test
    void backupDestinationRound() throws Exception {
        ApiClient user = userClient();
        BackupDestinationControllerApi destinations = new BackupDestinationControllerApi(user);
        String config = new NodeConfigControllerApi(user).createNodeConfig(new NodeConfigRequest().name("nc-bd")).getGuid();
        FileSystemBackupDestinationRequest request = new FileSystemBackupDestinationRequest();
        request.setName("bd-1");
        request.setPaths(List.of("/backups"));
        request.setNodeConfigs(List.of(new NameAndGuid().guid(config)));
        FileSystemBackupDestinationDetails created = destinations.createFileSystemBackupDestination(request);
        assertEquals("FILESYSTEM", created.getType().name());
        assertEquals("nc-bd", created.getNodeConfigs().get(0).getName());
        assertEquals(1, destinations.listBackupDestinations(null, null, null, null, null, null, null, null, null, null).stream()
                .filter(d -> d.getGuid().equals(created.getGuid())).count());
        assertEquals("bd-1", new NodeConfigControllerApi(user).getNodeConfig(config).getBackupDestinations().get(0).getName());
        request.setName("bd-2");
        destinations.updateFilesystemBackupDestination(created.getGuid(), request);
        assertEquals("bd-2", destinations.getBackupDestination(created.getGuid()).getName());
        destinations.deleteBackupDestination(created.getGuid());
        assertEquals(404, assertThrows(ApiException.class, () -> destinations.getFilesystemBackupDestination(created.getGuid())).getCode());
    }

    @Test
    void hypervisorManagerRound() throws Exception {
        HypervisorManagerControllerApi managers = new HypervisorManagerControllerApi(userClient());
        HypervisorManagerRequest request = new HypervisorManagerRequest();
        request.setUrl("hvm-1.local");
        request.setType(HypervisorManagerRequest.TypeEnum.FAKE_HVM);
        request.setPassword("secret");
        HypervisorManagerDetails created = managers.createHypervisorManager(request);
        assertEquals("FAKE_HVM", created.getType().name());
        assertTrue(managers.listHypervisorManagers(null, null, null, null, null, null, null, null, null).stream()
                .anyMatch(m -> m.getGuid().equals(created.getGuid())));
        assertEquals("secret", managers.getPasswordHypervisorManager(created.getGuid()).getValue());
        HypervisorManagerUpdate update = new HypervisorManagerUpdate();
        update.setUrl("hvm-2.local");
        managers.updateHypervisorManager(created.getGuid(), update);
        assertEquals("hvm-2.local", managers.getHypervisorManager(created.getGuid()).getUrl());
        managers.deleteHypervisorManager(created.getGuid());
        assertEquals(404, assertThrows(ApiException.class, () -> managers.getHypervisorManager(created.getGuid())).getCode());
    }

    @Test
    void backupPolicyWithScheduleRound() throws Exception {
        ApiClient user = userClient();
        VmBackupPolicyControllerApi policies = new VmBackupPolicyControllerApi(user);
        VmBackupPolicyDetails policy = policies.createVmBackupPolicy(policyRequest("policy-1", destination(user)), null);
        VmBackupRuleDetails rule = policy.getRules().get(0);
        assertEquals(policy.getGuid(), rule.getPolicy().getGuid());

        ScheduleControllerApi schedules = new ScheduleControllerApi(user);
        ScheduleRequest schedule = new ScheduleRequest().name("nightly").hour(2L).active(true)
                .rules(List.of(new NameAndGuid().guid(rule.getGuid())));
        ScheduleDetails created = schedules.createSchedule(schedule, null);
        assertEquals(created.getGuid(), new VmBackupRuleControllerApi(user).getVmBackupRule(rule.getGuid()).getSchedules().get(0).getGuid());
        assertEquals(List.of(created.getGuid()), schedules.listSchedules(null, null, null, null, null, null, List.of(rule.getGuid()),
                null, null, null, null).stream().map(s -> s.getGuid()).toList());
        assertTrue(policies.listVmBackupPolicies(null, null, null, null, null, null, null, null, null, null).stream()
                .anyMatch(p -> p.getGuid().equals(policy.getGuid()) && p.getRuleCount() == 1));

        VmBackupPolicyRequest update = policyRequest("policy-2", null);
        update.setRules(List.of(new VmBackupRuleRequest().guid(rule.getGuid()).name("rule-renamed")));
        policies.updateVmBackupPolicy(policy.getGuid(), update);
        VmBackupPolicyDetails updated = policies.getVmBackupPolicy(policy.getGuid());
        assertEquals("policy-2", updated.getName());
        assertEquals("rule-renamed", updated.getRules().get(0).getName());

        policies.deleteVmBackupPolicy(policy.getGuid());
        schedules.deleteSchedule(created.getGuid(), null);
        assertEquals(404, assertThrows(ApiException.class, () -> new VmBackupRuleControllerApi(user).getVmBackupRule(rule.getGuid())).getCode());
    }

    @Test
    void userRoundAndLoginOfTheNewUser() throws Exception {
        AppUserControllerApi users = new AppUserControllerApi(userClient());
        AppUserDetails created = users.createUser(new NewUserRequest().login("operator").password("pw").firstName("Op").active(true));
        assertTrue(users.listUsers(null, null, null, null, null, null, null, null).stream().anyMatch(u -> u.getLogin().equals("operator")));
        new SessionControllerApi(client()).loginUser(new LoginRequest().login("operator").password("pw"));
        users.updateUser(created.getGuid(), new UpdateUserRequest().login("operator").firstName("Operator"));
        assertEquals("Operator", users.getUser(created.getGuid()).getFirstName());
        users.deleteUser(created.getGuid());
        assertEquals(401, assertThrows(ApiException.class,
                () -> new SessionControllerApi(client()).loginUser(new LoginRequest().login("operator").password("pw"))).getCode());
    }

    /**
     * The stand-in queues the export; the server's backup lifecycle (toggle
     * backup-metadata-consistency) queues the store after it and finalizes the backup after that;
     * the backup cleanup's retention then hands over its files' versions and their removal is synced.
     */
    @Test
    void vmBackupIsQueuedReportedAndStoredThroughTheServersLifecycle() throws Exception {
        QuarkusTransaction.requiringNew().run(() -> toggle("enabled"));
        try {
            backUpVmAndStoreIt();
        } finally {
            QuarkusTransaction.requiringNew().run(() -> toggle("disabled"));
        }
    }

    private void backUpVmAndStoreIt() throws Exception {
        ApiClient user = userClient();
        NodeRegistrationResponse registered = new NodeControllerApi(user).createNode(new NodeRegistrationRequest().name("node-b"), false);
        ApiClient node = client();
        new SessionControllerApi(node).loginNode(new NodeLoginRequest().login(registered.getGuid()).password(registered.getPassword()));
        node.addDefaultHeader("Cookie", "JSESSIONID=" + sessionToken(node));
        String config = new NodeConfigControllerApi(user).createNodeConfig(new NodeConfigRequest().name("nc-b")).getGuid();
        new NodeControllerApi(user).updateNode(registered.getGuid(), new NodeUpdateRequest().nodeConfig(new NameAndGuid().guid(config)));

        HypervisorManagerRequest manager = new HypervisorManagerRequest();
        manager.setNodeConfig(new NameAndGuid().guid(config));
        manager.setUrl("hvm-b.local");
        manager.setType(HypervisorManagerRequest.TypeEnum.FAKE_HVM);
        String managerGuid = new HypervisorManagerControllerApi(user).createHypervisorManager(manager).getGuid();
        TaskControllerApi nodeTasks = new TaskControllerApi(node);
        nodeTasks.updateInventory(new FullInventoryRequest().hvmGuid(managerGuid)
                .addRemoteVMsItem(new VirtualMachineRequest().name("vm-1").uuid("uuid-vm-1")));
        VirtualMachineControllerApi vms = new VirtualMachineControllerApi(user);
        VirtualMachineListRecord vm = vms.listVirtualMachines(null, null, null, null, null, null, null, managerGuid, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null).get(0);
        String destination = destination(user);
        VmBackupPolicyRequest keepNoFull = policyRequest("policy-b", destination);
        keepNoFull.getRules().get(0).getRuleBackupDestinations().get(0).backupRetentionSettings(new BackupRetentionSettingsRequest().retentionKeepLastNFull(0));
        VmBackupPolicyDetails policy = new VmBackupPolicyControllerApi(user).createVmBackupPolicy(keepNoFull, null);
        VirtualMachineSettingsUpdateRequest settings = new VirtualMachineSettingsUpdateRequest();
        settings.setVmBackupPolicy(new NameAndGuid().guid(policy.getGuid()));
        vms.updateVirtualMachineSettings(vm.getGuid(), settings);
        assertEquals(vm.getGuid(), new VmBackupPolicyControllerApi(user).getVmBackupPolicy(policy.getGuid()).getVms().get(0).getGuid());

        ExportTaskRequest backup = new ExportTaskRequest().backupType(ExportTaskRequest.BackupTypeEnum.FULL).priority(50).retryCount(0)
                .protectedEntities(List.of(new NameAndGuid().guid(vm.getGuid()).name("vm-1")))
                .rules(List.of(new NameAndGuid().guid(policy.getRules().get(0).getGuid())))
                .protectedEntityType(ExportTaskRequest.ProtectedEntityTypeEnum.VM);
        String taskGuid = new TaskControllerApi(user).createExportTasks(backup).get(0).getGuid();

        List<TaskDetails> queued = nodeTasks.nodeScopeListQueuedTasksToBeExecuted(registered.getGuid(), false);
        TaskDetails task = queued.stream().filter(t -> t.getGuid().equals(taskGuid)).findFirst().orElseThrow();
        assertEquals("EXPORT", task.getType().name());
        assertEquals(vm.getGuid(), task.getProtectedEntity().getGuid());
        assertEquals("VM", task.getProtectedEntity().getType().getName());
        assertEquals(managerGuid, task.getHypervisorManager().getGuid());
        assertEquals(destination, task.getBackupDestination().getGuid());
        assertEquals(policy.getRules().get(0).getGuid(), task.getVmBackupRules().get(0).getGuid());
        assertEquals(registered.getGuid(), task.getNode().getGuid());

        nodeTasks.updateTaskState(taskGuid, new UpdateTaskStateRequest().state(UpdateTaskStateRequest.StateEnum.RUNNING));
        nodeTasks.updateTaskState(taskGuid, new UpdateTaskStateRequest().state(UpdateTaskStateRequest.StateEnum.FINISHED).statusInfo("done"));

        TaskDetails stored = await().atMost(Duration.ofSeconds(30)).until(() -> nodeTasks.nodeScopeListQueuedTasksToBeExecuted(registered.getGuid(), false)
                .stream().filter(t -> "STORE".equals(t.getType().name())).findFirst().orElse(null), Objects::nonNull);
        assertEquals(task.getBackup().getGuid(), stored.getBackup().getGuid());
        assertEquals(destination, stored.getBackupLocation().getBackupDestination().getGuid());
        assertEquals(task.getWorkflowExecution().getGuid(), stored.getWorkflowExecution().getGuid());
        nodeTasks.updateTaskState(stored.getGuid(), new UpdateTaskStateRequest().state(UpdateTaskStateRequest.StateEnum.RUNNING));
        nodeTasks.updateTaskState(stored.getGuid(), new UpdateTaskStateRequest().state(UpdateTaskStateRequest.StateEnum.FINISHED));
        BackupControllerApi backups = new BackupControllerApi(user);
        await().atMost(Duration.ofSeconds(30)).until(() -> "SUCCESS".equals(backups.getBackup(task.getBackup().getGuid()).getStatus().name()));
        BackupExtendedDetails made = backups.getBackup(task.getBackup().getGuid());
        assertEquals("PRESENT", made.getBackupLocations().get(0).getStatus().name());
        assertNotNull(made.getBackupTime());

        // the backup cleanup: the retention (no full backup kept) hands over the version of the backup's file, not an unknown one;
        // once the node reports it gone, the backup's location is REMOVED
        OffsetDateTime version = OffsetDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneOffset.UTC);
        new BackupFilesControllerApi(node).createBackupFile(new BackupFileRequest().path("/vm-1/disk.raw").backup(new NameAndGuid().guid(made.getGuid()))
                .addLocationsItem(new BackupFileLocationRequest().path("/vm-1/disk.raw").backupTime(version).backupDestination(new NameAndGuid().guid(destination))));
        LegacyRemoteVersionsObject found = new LegacyRemoteVersionsObject().backupDestination(destination)
                .putVersionsMapItem(vm.getGuid(), Map.of("/vm-1/disk.raw", List.of(version, version.plusHours(1))));
        assertEquals(Map.of(vm.getGuid(), Map.of("/vm-1/disk.raw", List.of(version))), new RetentionControllerApi(node).getVersionsToDelete(
                new LegacyRetentionQueryParameters().backupDestination(destination).legacyRemoteVersionsObject(found)).getVersionsMap());
        new ProtectedEntityControllerApi(node).syncBackupStatuses(vm.getGuid(), new ProtectedEntityBackupsSyncRequest()
                .backupDestination(new NameAndGuid().guid(destination)).remoteVersions(Map.of("/vm-1/disk.raw", List.of())));
        assertEquals("REMOVED", backups.getBackup(made.getGuid()).getBackupLocations().get(0).getStatus().name());

        TaskControllerApi userTasks = new TaskControllerApi(user);
        TaskDetails finished = userTasks.getTask(taskGuid, true);
        assertEquals("FINISHED", finished.getState().name());
        assertNotNull(finished.getFinishTime());
        assertTrue(userTasks.listTasks(null, null, null, null, null, null, registered.getGuid(), null, null, vm.getGuid(), null, null, null,
                null, null, "FINISHED", null, null, null, null, null, null, null).stream().anyMatch(t -> t.getGuid().equals(taskGuid)));
        userTasks.deleteTask(taskGuid);
        assertEquals(404, assertThrows(ApiException.class, () -> userTasks.getTask(taskGuid, false)).getCode());
    }

    private void toggle(String value) {
        var toggle = new FeatureToggleEntity();
        toggle.setId("backup-metadata-consistency");
        toggle.setValue(value);
        em.merge(toggle);
    }

    // --- as the clients do it ---------------------------------------------------------------------

    /**
     * A registered node, logged in.
     */
    private record Node(String guid, ApiClient client) {
    }

    private Node node(ApiClient user, String name) throws ApiException {
        NodeRegistrationResponse registered = new NodeControllerApi(user).createNode(new NodeRegistrationRequest().name(name), false);
        ApiClient node = client();
        new SessionControllerApi(node).loginNode(new NodeLoginRequest().login(registered.getGuid()).password(registered.getPassword()));
        node.addDefaultHeader("Cookie", "JSESSIONID=" + sessionToken(node));
        return new Node(registered.getGuid(), node);
    }

    private static String fakeManager(ApiClient user, String config) throws ApiException {
        HypervisorManagerRequest manager = new HypervisorManagerRequest();
        manager.setUrl("http://" + UUID.randomUUID() + ".local");
        manager.setType(HypervisorManagerRequest.TypeEnum.FAKE_HVM);
        manager.setNodeConfig(config == null ? null : new NameAndGuid().guid(config));
        return new HypervisorManagerControllerApi(user).createHypervisorManager(manager).getGuid();
    }

    private static VirtualMachineListRecord vm(ApiClient user, String manager, String name) throws ApiException {
        return new VirtualMachineControllerApi(user).listVirtualMachines(null, null, null, null, null, null, null, manager, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null).stream()
                .filter(vm -> vm.getName().equals(name)).findFirst().orElseThrow();
    }

    private static String vmGuid(ApiClient user, String manager, String name) throws ApiException {
        return vm(user, manager, name).getGuid();
    }

    /**
     * An entity that no client call creates (a cloud protected object), as the server would hold it.
     */
    private static String create(ApiClient user, String path, Map<String, Object> entity) throws ApiException {
        return user.<Map<String, Object>>invokeAPI(path, "POST", List.of(), entity, new HashMap<>(), new HashMap<>(), "application/json",
                "application/json", new String[0], new GenericType<>() {}).get("guid").toString();
    }

    private static VmBackupPolicyRequest policyRequest(String name, String destination) {
        VmBackupPolicyRequest request = new VmBackupPolicyRequest();
        request.setName(name);
        request.setActive(true);
        if (destination != null) {
            VmRuleBackupDestinationRequest primary = new VmRuleBackupDestinationRequest();
            primary.setRoleType(VmRuleBackupDestinationRequest.RoleTypeEnum.PRIMARY);
            primary.setBackupDestination(new NameAndGuid().guid(destination));
            request.setRules(List.of(new VmBackupRuleRequest().name("rule").ruleBackupDestinations(List.of(primary))));
        }
        return request;
    }

    private static String destination(ApiClient user) throws ApiException {
        FileSystemBackupDestinationRequest request = new FileSystemBackupDestinationRequest();
        request.setName("bd-" + UUID.randomUUID());
        return new BackupDestinationControllerApi(user).createFileSystemBackupDestination(request).getGuid();
    }

    private ApiClient userClient() throws ApiException {
        ApiClient user = client();
        new SessionControllerApi(user).loginUser(new LoginRequest().login("admin").password("admin"));
        user.addDefaultHeader("Cookie", "JSESSIONID=" + sessionToken(user));
        return user;
    }

    /**
     * The session token of the last login, as the clients take it from Set-Cookie.
     */
    private static String sessionToken(ApiClient client) {
        return client.getResponseHeaders().get("Set-Cookie").get(0).split(";")[0].split("=")[1];
    }

    /**
     * An ApiClient with the JSON conventions that the vc shell and the node register on it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private ApiClient client() {
        ApiClient client = new ApiClient().setBasePath(api.toString());
        SimpleModule wire = new SimpleModule();
        wire.addSerializer(Enum.class, new StdSerializer<Enum>(Enum.class) {
            @Override
            public void serialize(Enum value, JsonGenerator generator, SerializerProvider provider) throws IOException {
                generator.writeStartObject();
                generator.writeStringField("name", value.name());
                generator.writeEndObject();
            }
        });
        wire.setDeserializerModifier(new BeanDeserializerModifier() {
            @Override
            public JsonDeserializer<?> modifyEnumDeserializer(DeserializationConfig config, JavaType type, BeanDescription description,
                                                              JsonDeserializer<?> deserializer) {
                return new JsonDeserializer<Enum>() {
                    @Override
                    public Enum deserialize(JsonParser parser, DeserializationContext context) throws IOException {
                        EnumNameAndDescription name = parser.readValueAs(EnumNameAndDescription.class);
                        return Enum.valueOf((Class) type.getRawClass(), name.getName());
                    }
                };
            }
        });
        wire.addDeserializer(OffsetDateTime.class, new JsonDeserializer<>() {
            @Override
            public OffsetDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
                return OffsetDateTime.ofInstant(Instant.ofEpochMilli(parser.getLongValue()), ZoneOffset.UTC);
            }
        });
        client.getJSON().getContext(Object.class).registerModule(wire);
        return client;
    }
}
