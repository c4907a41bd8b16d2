package eu.jaldato.pelnovo.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.core.session.SessionProperties.Key;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One command of each "vc" group, run one-shot through the packaged shell against a local HTTP
 * server: the request the server receives and what the shell prints.
 */
class VcShellIT {

    @TempDir
    Path workDir;

    ShellRun run;

    @BeforeEach
    void startServer() throws Exception {
        run = new ShellRun(workDir);
    }

    @AfterEach
    void stopServer() {
        run.close();
    }

    private static void assertContains(String text, String... parts) {
        for (String part : parts) {
            assertTrue(text.contains(part), () -> "expected \"" + part + "\" in:\n" + text);
        }
    }

    @Test
    void nodeRegistrationLogsInCreatesTheNodeAndLogsInAsNode() throws Exception {
        run.answer("POST /api/session/login", 200, "{\"uiTimeZone\":\"UTC\"}", "JSESSIONID=user-1; Path=/api")
                .answer("POST /api/nodes", 200, "{\"guid\":\"node-guid-1\",\"password\":\"node-pass\"}")
                .answer("POST /api/session/node/login", 200, "{}", "JSESSIONID=node-1; Path=/api");

        ShellRun.Result result = run.vc("node", "inst", "register", "-n", "node1", "-i", run.apiUrl(), "-u", "admin", "-p", "secret");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(result.out(), "Node registration successful");
        assertContains(run.only("POST", "/api/session/login").body(), "\"login\":\"admin\"", "\"password\":\"secret\"");
        ShellRun.Request create = run.only("POST", "/api/nodes");
        assertContains(create.body(), "\"name\":\"node1\"");
        assertContains(create.query(), "existing=false");
        assertEquals("JSESSIONID=user-1", create.cookie());
        assertContains(run.only("POST", "/api/session/node/login").body(),
                "\"login\":\"node-guid-1\"", "\"password\":\"node-pass\"", "\"version\":\"7.5.0-53\"");
        assertEquals("node-guid-1", run.sessionValue(Key.NODE_GUID));
        assertEquals("node-1", run.sessionValue(Key.NODE_COOKIE));
        assertEquals(run.apiUrl(), run.sessionValue(Key.API_URL));
    }

    @Test
    void loginWithoutSessionStoresTheSessionCookie() throws Exception {
        run.writeSession(Map.of(Key.API_URL, run.apiUrl()));
        run.answer("GET /api/session/user", 401, "{\"message\":\"unauthorized\"}")
                .answer("POST /api/session/login", 200, "{\"uiTimeZone\":\"Europe/Warsaw\"}", "JSESSIONID=abc123; Path=/api");

        ShellRun.Result result = run.vc("login", "-u=admin", "-p=secret");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(result.out(), "Login successful");
        assertContains(run.only("POST", "/api/session/login").body(), "\"login\":\"admin\"", "\"password\":\"secret\"");
        assertEquals("abc123", run.sessionValue(Key.USER_COOKIE));
        assertEquals("Europe/Warsaw", run.sessionValue(Key.UI_TIME_ZONE));
    }

    @Test
    void loginWithWrongCredentialsSaysSoAndFails() throws Exception {
        run.writeSession(Map.of(Key.API_URL, run.apiUrl()));
        run.answer("GET /api/session/user", 401, "{}")
                .answer("POST /api/session/login", 401, "{\"message\":\"bad credentials\"}");

        ShellRun.Result result = run.vc("login", "-u=admin", "-p=wrong");

        assertEquals(1, result.exitCode(), result.out());
        assertContains(result.out(), "Provided credentials are incorrect");
        assertNull(run.sessionValue(Key.USER_COOKIE));
    }

    @Test
    void commandWithoutSessionAsksForLogin() throws Exception {
        run.writeSession(Map.of(Key.API_URL, run.apiUrl()));
        run.answer("GET /api/session/user", 401, "{}");

        ShellRun.Result result = run.vc("task", "list", "running");

        assertEquals(1, result.exitCode(), result.out());
        assertContains(result.out(), "You must login first");
        assertTrue(run.requests.stream().noneMatch(r -> r.path().startsWith("/api/tasks")), run.requests::toString);
    }

    @Test
    void logoutSendsTheUserCookieAndForgetsIt() throws Exception {
        run.loggedIn().answer("POST /api/session/logout", 204, "");

        ShellRun.Result result = run.vc("logout", "-u");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(result.out(), "Logout successful");
        assertEquals("JSESSIONID=user-cookie", run.only("POST", "/api/session/logout").cookie());
        assertNull(run.sessionValue(Key.USER_COOKIE));
    }

    @Test
    void virtualEnvironmentsRenameHypervisorCluster() throws Exception {
        String cluster = "{\"guid\":\"hc-1\",\"name\":\"%s\",\"uuid\":\"uuid-1\",\"hvManager\":{\"guid\":\"m-1\",\"name\":\"Manager A\"}}";
        run.loggedIn()
                .answer("GET /api/hypervisor-clusters", 200, "[" + cluster.formatted("Cluster Two") + "]")
                .answer("GET /api/hypervisor-clusters/hc-1", 200, cluster.formatted("Cluster One"))
                .answer("PUT /api/hypervisor-clusters/hc-1", 200, cluster.formatted("Cluster Two"));

        ShellRun.Result result = run.vc("ve", "vp", "hc", "name", "-hcg", "hc-1", "-n", "Cluster", "Two");

        assertEquals(0, result.exitCode(), result.out());
        ShellRun.Request update = run.only("PUT", "/api/hypervisor-clusters/hc-1");
        assertContains(update.body(), "\"name\":\"Cluster Two\"");
        assertEquals("JSESSIONID=user-cookie", update.cookie());
        assertContains(result.out(), "Cluster Two", "uuid-1", "Manager A");
    }

    @Test
    void storageRenamePool() throws Exception {
        String pool = "{\"guid\":\"p-1\",\"name\":\"%s\",\"uuid\":\"pool-uuid\",\"size\":100,\"usedSpace\":10,"
                + "\"storageProvider\":{\"guid\":\"sp-1\",\"name\":\"Provider A\"}}";
        run.loggedIn()
                .answer("GET /api/storage-pools", 200, "[" + pool.formatted("Old pool") + "]")
                .answer("GET /api/storage-pools/p-1", 200, pool.formatted("Old pool"))
                .answer("PUT /api/storage-pools/p-1", 200, pool.formatted("New pool"));

        ShellRun.Result result = run.vc("storage", "inf", "pool", "name", "-spg", "p-1", "-n", "New", "pool");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("PUT", "/api/storage-pools/p-1").body(), "\"name\":\"New pool\"", "\"uuid\":\"pool-uuid\"");
        assertContains(result.out(), "New pool", "pool-uuid");
    }

    @Test
    void microsoft365ListProviders() throws Exception {
        run.loggedIn().answer("GET /api/cloud-service-providers", 200,
                "[{\"guid\":\"csp-1\",\"name\":\"Tenant A\",\"cloudServiceProviderType\":{\"name\":\"MICROSOFT365\"},\"tenantId\":\"tenant-42\"}]");

        ShellRun.Result result = run.vc("m365", "provider", "list");

        assertEquals(0, result.exitCode(), result.out());
        run.only("GET", "/api/cloud-service-providers");
        assertContains(result.out(), "csp-1", "Tenant A");
    }

    @Test
    void applicationsRenameApplication() throws Exception {
        String app = "{\"guid\":\"a-1\",\"name\":\"%s\",\"nodeConfig\":{\"guid\":\"nc-1\",\"name\":\"Config A\"}}";
        run.loggedIn()
                .answer("GET /api/applications", 200, "[" + app.formatted("Old app") + "]")
                .answer("GET /api/applications/a-1", 200, app.formatted("Old app"))
                .answer("PUT /api/applications/a-1", 200, app.formatted("New app"));

        ShellRun.Result result = run.vc("app", "inst", "update", "-ag", "a-1", "-n", "New app");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("PUT", "/api/applications/a-1").body(), "\"name\":\"New app\"");
        assertContains(result.out(), "a-1");
    }

    @Test
    void backupDestinationsList() throws Exception {
        run.loggedIn().answer("GET /api/backup-destinations", 200,
                "[{\"guid\":\"bd-1\",\"name\":\"Local disk\",\"type\":{\"name\":\"FILESYSTEM\"},\"nodeConfigCount\":1}]");

        ShellRun.Result result = run.vc("bd", "list");

        assertEquals(0, result.exitCode(), result.out());
        run.only("GET", "/api/backup-destinations");
        assertContains(result.out(), "bd-1", "Local disk");
    }

    @Test
    void accessSetUserFirstName() throws Exception {
        String user = "{\"guid\":\"u-1\",\"login\":\"jdoe\",\"firstName\":\"%s\",\"lastName\":\"Doe\",\"active\":true,"
                + "\"appUserSettings\":{\"pageSize\":10,\"timeFormat\":24}}";
        run.loggedIn()
                .answer("GET /api/users", 200, "[" + user.formatted("John") + "]")
                .answer("GET /api/users/u-1", 200, user.formatted("John"))
                .answer("PUT /api/users/u-1", 200, user.formatted("Anna"));

        ShellRun.Result result = run.vc("access", "user", "set", "first", "-ug", "u-1", "-n", "Anna");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("PUT", "/api/users/u-1").body(), "\"firstName\":\"Anna\"", "\"login\":\"jdoe\"");
        assertContains(result.out(), "Anna", "Doe");
    }

    @Test
    void missingOptionIsReportedWithUsageAndNothingIsSent() throws Exception {
        run.loggedIn();

        ShellRun.Result result = run.vc("access", "user", "set", "first", "-ug", "u-1");

        assertEquals(2, result.exitCode(), result.out());
        assertContains(result.out(), "Missing required option", "--first-name");
        assertTrue(run.requests.stream().noneMatch(r -> r.path().startsWith("/api/users")), run.requests::toString);
    }

    @Test
    void tasksListRunning() throws Exception {
        run.loggedIn().answer("GET /api/tasks/detailed", 200, "[]");
        run.writeSession(Map.of(Key.API_URL, run.apiUrl(), Key.USER_COOKIE, "user-cookie", Key.NODE_GUID, "node-7"));

        ShellRun.Result result = run.vc("task", "list", "running");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("GET", "/api/tasks/detailed").query(), "state=RUNNING", "node=node-7");
        assertContains(result.out(), "List not contain any element");
    }

    @Test
    void virtualMachineTasksAndSnapshotsAreFilteredByTheMachine() throws Exception {
        run.loggedIn()
                .answer("GET /api/virtual-machines", 200, "[{\"guid\":\"vm-1\",\"name\":\"VM one\"}]")
                .answer("GET /api/tasks/detailed", 200, "[]")
                .answer("GET /api/snapshots", 200, "[]");

        assertEquals(0, run.vc("ve", "inst", "list", "tasks", "-vg", "vm-1").exitCode());
        assertEquals(0, run.vc("ve", "inst", "list", "snapshots", "-vg", "vm-1").exitCode());

        assertContains(run.only("GET", "/api/tasks/detailed").query(), "protectedEntity=vm-1");
        assertContains(run.only("GET", "/api/snapshots").query(), "=vm-1", "status=PRESENT");
    }

    @Test
    void storagesOfASnapshotPolicyAreFilteredByThePolicy() throws Exception {
        run.loggedIn()
                .answer("GET /api/policies/storage-snapshot/detailed", 200, "[{\"guid\":\"sp-1\",\"name\":\"Snap A\",\"storages\":[],\"rules\":[]}]")
                .answer("GET /api/storages/detailed", 200, "[]");

        ShellRun.Result result = run.vc("storage", "snapshot", "policy", "list", "storages", "-spg", "sp-1");

        assertEquals(0, result.exitCode(), result.out());

        assertContains(run.only("GET", "/api/storages/detailed").query(), "snapshotMgmtPolicyGuid=sp-1");
    }

    @Test
    void virtualizationProviderListsTheVirtualMachinesOfAManager() throws Exception {
        run.loggedIn()
                .answer("GET /api/virtual-providers", 200,
                        "[{\"guid\":\"m-1\",\"name\":\"Manager A\",\"providerType\":{\"name\":\"HYPERVISOR_MANAGER\"}}]")
                .answer("GET /api/virtual-machines", 200, "[]");

        ShellRun.Result result = run.vc("ve", "vp", "vp", "listvm", "-vpg", "m-1");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("GET", "/api/virtual-machines").query(), "hvmGuid=m-1");
    }

    @Test
    void virtualizationProviderUpdateSetsTheNumberedSettingOfAManager() throws Exception {
        String manager = "{\"guid\":\"m-1\",\"name\":\"RHV A\",\"url\":\"https://rhv.local\",\"type\":{\"name\":\"RHV\"},"
                + "\"rhvSettings\":{\"rhvSnapshotCreationTimeout\":600000}}";
        run.loggedIn()
                .answer("GET /api/virtual-providers", 200,
                        "[{\"guid\":\"m-1\",\"name\":\"RHV A\",\"providerType\":{\"name\":\"HYPERVISOR_MANAGER\"}}]")
                .answer("GET /api/hypervisor-managers/m-1", 200, manager)
                .answer("PUT /api/hypervisor-managers/m-1", 200, manager);

        // setting 2 of an RHV manager is its snapshot creation timeout, given in minutes
        ShellRun.Result result = run.vc("ve", "vp", "vp", "update", "-vpg", "m-1", "-n", "2", "-v", "25");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("PUT", "/api/hypervisor-managers/m-1").body(), "\"rhvSnapshotCreationTimeout\":1500000");
    }

    @Test
    void quotaAndProjectAreFoundByANameOfSeveralWords() throws Exception {
        run.loggedIn()
                .answer("GET /api/quotas", 200, "[{\"guid\":\"q-1\",\"name\":\"my quota\",\"rules\":[]}]")
                .answer("GET /api/quotas/q-1", 200, "{\"guid\":\"q-1\",\"name\":\"my quota\",\"rules\":[]}")
                .answer("GET /api/projects", 200, "[{\"guid\":\"pr-1\",\"name\":\"my project\"}]")
                .answer("GET /api/projects/pr-1", 200, "{\"guid\":\"pr-1\",\"name\":\"my project\"}");

        ShellRun.Result quota = run.vc("ve", "vp", "quota", "details", "-qn", "my", "quota");
        ShellRun.Result project = run.vc("ve", "vp", "project", "details", "-ptn", "my", "project");

        assertEquals(0, quota.exitCode(), quota.out());
        assertContains(quota.out(), "q-1", "my quota");
        assertEquals(0, project.exitCode(), project.out());
        assertContains(project.out(), "my project");
        run.only("GET", "/api/projects/pr-1");
    }

    @Test
    void snapshotCommandsAreSentAsTheirArguments() throws Exception {
        String storage = "{\"guid\":\"st-1\",\"name\":\"st one\"}";
        String vm = "{\"guid\":\"vm-1\",\"name\":\"VM one\"}";
        run.loggedIn()
                .answer("GET /api/storages", 200, "[" + storage + "]")
                .answer("GET /api/storages/st-1", 200, storage)
                .answer("PUT /api/storages/st-1/settings", 200, storage)
                .answer("GET /api/virtual-machines", 200, "[" + vm + "]")
                .answer("GET /api/virtual-machines/vm-1", 200, vm)
                .answer("PUT /api/virtual-machines/vm-1/settings", 200, vm);

        run.vc("storage", "inst", "management", "set", "cmd", "-sg", "st-1", "-f", "PRE", "-t", "SSH", "-s", "/bin/echo,hello");
        run.vc("ve", "inst", "set", "cmd", "-vg", "vm-1", "-f", "POST", "-t", "SSH", "-s", "/bin/echo;hi");

        assertContains(run.only("PUT", "/api/storages/st-1/settings").body(), "\"commandArgs\":[\"/bin/echo\",\"hello\"]");
        assertContains(run.only("PUT", "/api/virtual-machines/vm-1/settings").body(), "\"commandArgs\":[\"/bin/echo\",\"hi\"]");
    }

    @Test
    void storageSetPoolSendsThePoolWithTheStorage() throws Exception {
        String storage = "{\"guid\":\"st-1\",\"name\":\"st one\"}";
        String pool = "{\"guid\":\"pool-1\",\"name\":\"pool one\"}";
        run.loggedIn()
                .answer("GET /api/storages", 200, "[" + storage + "]")
                .answer("GET /api/storages/st-1", 200, storage)
                .answer("PUT /api/storages/st-1", 200, storage)
                .answer("GET /api/storage-pools", 200, "[" + pool + "]")
                .answer("GET /api/storage-pools/pool-1", 200, pool);

        ShellRun.Result result = run.vc("storage", "inst", "management", "set", "pool", "-sg", "st-1", "-spg", "pool-1");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("PUT", "/api/storages/st-1").body(), "\"guid\":\"pool-1\"");
    }

    @Test
    void snapshotCommandExecutionOfAVirtualMachineCanBeTurnedOff() throws Exception {
        String vm = "{\"guid\":\"vm-1\",\"name\":\"VM one\",\"preSnapCmdExecEnabled\":true}";
        run.loggedIn()
                .answer("GET /api/virtual-machines", 200, "[" + vm + "]")
                .answer("GET /api/virtual-machines/vm-1", 200, vm)
                .answer("PUT /api/virtual-machines/vm-1/settings", 200, vm);

        ShellRun.Result result = run.vc("ve", "inst", "set", "cmdexec", "-vg", "vm-1", "-a", "NO", "-f", "PRE");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("PUT", "/api/virtual-machines/vm-1/settings").body(), "\"preSnapCmdExecEnabled\":false");
    }

    @Test
    void emptyAutoAssignmentRegexOrTagIsRefusedAndNothingIsSent() throws Exception {
        run.loggedIn();

        ShellRun.Result regex = run.vc("ve", "backup", "policies", "addregex", "-pg", "p-1", "-t", "INCLUDE", "-r", "");
        ShellRun.Result tag = run.vc("ve", "backup", "policies", "addtag", "-pg", "p-1", "-t", "INCLUDE", "-g", "");

        assertContains(regex.out(), "Regex not specified");
        assertContains(tag.out(), "Tag not specified");
        assertTrue(run.requests.stream().noneMatch(r -> r.path().startsWith("/api/policies")), run.requests::toString);
    }

    @Test
    void openStackManagerWithoutRegionSendsNoRegion() throws Exception {
        run.loggedIn()
                .answer("GET /api/node-configs", 200, "[{\"guid\":\"nc-1\",\"name\":\"default\",\"nodes\":[]}]")
                .answer("POST /api/hypervisor-managers", 200, "{\"guid\":\"m-1\",\"url\":\"http://os.local:5000/v3\",\"type\":{\"name\":\"OPENSTACK\"}}");

        ShellRun.Result result = run.vc("ve", "vp", "vp", "create", "openstack", "-u", "http://os.local:5000/v3", "-un", "admin", "-p", "pw",
                "-m", "DISK_ATTACHMENT", "-n", "dom", "-us", "user", "-did", "default", "-pn", "proj", "-ncg", "nc-1");

        assertEquals(0, result.exitCode(), result.out());
        assertFalse(run.only("POST", "/api/hypervisor-managers").body().contains("\"region\""), run.requests::toString);
    }

    @Test
    void virtualizationProviderUpdateSetsTheExportChunksOfAHyperVHypervisorAsACount() throws Exception {
        String hypervisor = "{\"guid\":\"h-1\",\"host\":\"hv1.local\",\"type\":{\"name\":\"HYPERV\"},"
                + "\"vmExportImportMode\":{\"name\":\"VM_IMAGE_PLUS_INCREMENTAL_DISKS\"},\"hvHypervSettings\":{\"hypervExportChunksNumber\":2}}";
        run.loggedIn()
                .answer("GET /api/virtual-providers", 200,
                        "[{\"guid\":\"h-1\",\"name\":\"hv1.local\",\"providerType\":{\"name\":\"HYPERVISOR\"}}]")
                .answer("GET /api/hypervisors/h-1", 200, hypervisor)
                .answer("PUT /api/hypervisors/h-1", 200, hypervisor);

        // setting 1 of a Hyper-V hypervisor is its number of export chunks
        ShellRun.Result result = run.vc("ve", "vp", "vp", "update", "-vpg", "h-1", "-n", "1", "-v", "4");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("PUT", "/api/hypervisors/h-1").body(), "\"hypervExportChunksNumber\":4}");
    }

    @Test
    void newCredentialsOfAHyperVManagerKeepItsHyperVSettings() throws Exception {
        String manager = "{\"guid\":\"m-1\",\"name\":\"hvc\",\"url\":\"https://hvc.local\",\"type\":{\"name\":\"HYPERV\"},"
                + "\"hvmHypervSettings\":{\"hypervExportChunksNumber\":5,\"hypevisorManagerHypervType\":\"FAILOVER_CLUSTER\"}}";
        run.loggedIn()
                .answer("GET /api/virtual-providers", 200,
                        "[{\"guid\":\"m-1\",\"name\":\"hvc\",\"providerType\":{\"name\":\"HYPERVISOR_MANAGER\"}}]")
                .answer("GET /api/hypervisor-managers/m-1", 200, manager)
                .answer("PUT /api/hypervisor-managers/m-1", 200, manager)
                .answer("PUT /api/hypervisor-managers/m-1/password", 204, "");

        ShellRun.Result result = run.vc("ve", "vp", "vp", "set", "credentials", "-vpg", "m-1", "-u", "admin2", "-p", "secret2");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("PUT", "/api/hypervisor-managers/m-1").body(), "\"user\":\"admin2\"",
                "\"hypervExportChunksNumber\":5", "\"hypevisorManagerHypervType\":\"FAILOVER_CLUSTER\"");
    }

    @Test
    void storageProviderUpdateSendsTheHostNameOfAHostGivenWithScheme() throws Exception {
        String provider = "{\"guid\":\"sp-1\",\"name\":\"nvg1\",\"host\":\"https://prism.local:9440\",\"user\":\"u1\","
                + "\"type\":{\"name\":\"NUTANIX_VG\"},\"nodeConfig\":{\"guid\":\"nc-1\",\"name\":\"default\"}}";
        String nodeConfig = "{\"guid\":\"nc-2\",\"name\":\"second\",\"backupDestinations\":[],\"nodes\":[]}";
        run.loggedIn()
                .answer("GET /api/storage-providers/detailed", 200, "[" + provider + "]")
                .answer("GET /api/storage-providers/sp-1", 200, provider)
                .answer("PUT /api/storage-providers/sp-1", 200, provider)
                .answer("GET /api/node-configs", 200, "[" + nodeConfig + "]")
                .answer("GET /api/node-configs/nc-2", 200, nodeConfig);

        ShellRun.Result result = run.vc("storage", "inf", "provider", "set", "nodeconf", "-srg", "sp-1", "-ncg", "nc-2");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("PUT", "/api/storage-providers/sp-1").body(), "\"host\":\"prism.local\"", "\"guid\":\"nc-2\"");
    }

    @Test
    void scheduleUpdateStoresTheNewExecutionType() throws Exception {
        String schedule = "{\"guid\":\"s-1\",\"name\":\"s1\",\"type\":{\"name\":\"VM_BACKUP\"},\"backupType\":{\"name\":\"FULL\"},"
                + "\"executionType\":{\"name\":\"%s\"},\"hour\":79200000,\"startWindowLength\":3600000,\"active\":true,"
                + "\"interval\":{\"startHour\":28800000,\"endHour\":64800000,\"frequency\":120000},"
                + "\"daysOfWeek\":[{\"name\":\"MONDAY\"}],\"months\":[],\"dayOfWeekOccurrences\":[],\"rules\":[],\"policies\":[]}";
        run.loggedIn()
                .answer("GET /api/schedules/s-1", 200, schedule.formatted("TIME"))
                .answer("PUT /api/schedules/s-1", 200, schedule.formatted("INTERVAL"));

        ShellRun.Result result = run.vc("ve", "backup", "schedule", "update", "-g", "s-1", "-n", "s1", "-b", "FULL",
                "-se", "INTERVAL", "-t", "08:00-18:00", "-d", "2", "-dw", "MONDAY", "-o", "ANY", "-m", "ANY");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("PUT", "/api/schedules/s-1").body(), "\"executionType\":{\"name\":\"INTERVAL\"}");
    }

    @Test
    void storageScheduleCreatedAsABackupScheduleHasTheBackupType() throws Exception {
        run.loggedIn()
                .answer("GET /api/schedules", 200, "[]")
                .answer("POST /api/schedules", 200, "{\"guid\":\"s-1\",\"name\":\"sb1\",\"type\":{\"name\":\"STORAGE_BACKUP\"},"
                        + "\"backupType\":{\"name\":\"FULL\"},\"executionType\":{\"name\":\"TIME\"},\"hour\":79200000,\"startWindowLength\":3600000,"
                        + "\"active\":true,\"daysOfWeek\":[{\"name\":\"MONDAY\"}],\"months\":[],\"dayOfWeekOccurrences\":[],\"rules\":[],\"policies\":[]}");

        ShellRun.Result result = run.vc("storage", "snapshot", "schedule", "create", "-n", "sb1", "-s", "STORAGE_BACKUP", "-b", "FULL",
                "-e", "TIME", "-t", "22:00", "-d", "60", "-dw", "MONDAY");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("POST", "/api/schedules").body(), "\"type\":{\"name\":\"STORAGE_BACKUP\"}");
    }

    @Test
    void netcatAttemptsAreSavedInTheNodeConfiguration() throws Exception {
        String nodeConfig = "{\"guid\":\"nc-1\",\"name\":\"default\",\"modificationTime\":1714557600,\"backupDestinations\":[],\"nodes\":[],\"generalSettings\":{},"
                + "\"threadsSettings\":{},\"netcatSettings\":{\"netcatMinPort\":16001,\"netcatMaxPort\":16999,\"netcatMaxAttempts\":3}}";
        run.loggedIn()
                .answer("GET /api/node-configs", 200, "[{\"guid\":\"nc-1\",\"name\":\"default\",\"nodes\":[]}]")
                .answer("GET /api/node-configs/nc-1", 200, nodeConfig)
                .answer("PUT /api/node-configs/nc-1", 200, nodeConfig);

        ShellRun.Result result = run.vc("node", "config", "set", "netcat", "-ncg", "nc-1", "-a", "7");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("PUT", "/api/node-configs/nc-1").body(), "\"netcatMaxAttempts\":7", "\"netcatMinPort\":16001");
    }

    @Test
    void mountWithAutoYesTakesTheMountSpecificationAndMountsInAutoMode() throws Exception {
        run.loggedIn()
                .answer("GET /api/nodes", 200, "[{\"guid\":\"n-1\",\"name\":\"node1\",\"nodeConfig\":{\"guid\":\"nc-1\",\"name\":\"default\"}}]")
                .answer("GET /api/backup-locations/bl-1", 200, "{\"guid\":\"bl-1\",\"backup\":{\"guid\":\"b-1\",\"name\":\"backup one\"}}")
                .answer("GET /api/mounted-backups", 200, "[]")
                .answer("GET /api/backups/b-1", 200, "{\"guid\":\"b-1\",\"name\":\"backup one\",\"type\":{\"name\":\"FULL\"}}")
                .answer("POST /api/tasks/restore-and-mount", 200, "{\"guid\":\"t-1\",\"type\":{\"name\":\"RESTORE\"},\"state\":{\"name\":\"QUEUED\"},"
                        + "\"windowStart\":1714557600,\"windowEnd\":1714561200}");

        ShellRun.Result result = run.vc("storage", "mounted", "mount", "-b", "bl-1", "-n", "node1", "-a", "YES", "-h", "2", "-m", "/mnt/restore");

        assertEquals(0, result.exitCode(), result.out());
        assertContains(run.only("POST", "/api/tasks/restore-and-mount").body(), "\"mode\":{\"name\":\"AUTO\"}", "\"backupLocation\":{\"guid\":\"bl-1\"}");
    }

    @Test
    void applicationBackupPolicyRuleIsAddedAfterTheRulesWithItsRetentionInDays() throws Exception {
        String policy = "{\"guid\":\"p-1\",\"name\":\"ap1\",\"apps\":[],"
                + "\"rules\":[{\"guid\":\"r-1\",\"name\":\"Default\",\"position\":0,\"schedules\":[],\"ruleBackupDestinations\":[]}]}";
        run.loggedIn()
                .answer("GET /api/policies/app-backup/detailed", 200, "[" + policy + "]")
                .answer("GET /api/policies/app-backup/p-1", 200, policy)
                .answer("PUT /api/policies/app-backup/p-1", 200, policy)
                .answer("GET /api/backup-destinations", 200, "[{\"guid\":\"bd-1\",\"name\":\"fs1\",\"type\":{\"name\":\"FILESYSTEM\"}}]");

        ShellRun.Result result = run.vc("app", "backup", "policy", "addrule", "-n", "r2", "-pg", "p-1", "-bdg", "bd-1", "-df", "7");

        assertEquals(0, result.exitCode(), result.out());
        JsonNode rules = new ObjectMapper().readTree(run.only("PUT", "/api/policies/app-backup/p-1").body()).get("rules");
        JsonNode added = null;
        for (JsonNode rule : rules) {
            if ("r2".equals(rule.path("name").asText())) {
                added = rule;
            }
        }
        assertEquals(2, rules.size(), rules::toString);
        assertEquals(1, added.get("position").asInt(), rules::toString);
        assertEquals(TimeUnit.DAYS.toMillis(7),
                added.get("ruleBackupDestinations").get(0).get("backupRetentionSettings").get("retentionKeepFullNewerThan").asLong(), rules::toString);
    }

    @Test
    void storageBackupOfOneRuleSendsOnlyThatRule() throws Exception {
        String policy = "{\"guid\":\"sbp-1\",\"name\":\"sp1\",\"storages\":[],\"rules\":[{\"guid\":\"r-1\",\"name\":\"first\"},"
                + "{\"guid\":\"r-2\",\"name\":\"second\"}]}";
        String storage = "{\"guid\":\"st-1\",\"name\":\"share1\",\"storageBackupPolicy\":{\"guid\":\"sbp-1\",\"name\":\"sp1\"}}";
        run.loggedIn()
                .answer("GET /api/policies/storage-backup", 200, "[" + policy + "]")
                .answer("GET /api/policies/storage-backup/sbp-1", 200, policy)
                .answer("GET /api/storages", 200, "[" + storage + "]")
                .answer("GET /api/storages/st-1", 200, storage)
                .answer("POST /api/tasks/export", 200, "[]");

        ShellRun.Result result = run.vc("storage", "inst", "bar", "backup", "full", "-sg", "st-1", "-pg", "sbp-1", "-prg", "r-2");

        assertEquals(0, result.exitCode(), result.out());
        String export = run.only("POST", "/api/tasks/export").body();
        assertContains(export, "\"r-2\"");
        assertFalse(export.contains("\"r-1\""), export);
    }

    @Test
    void helpListsTheGroupsAndTheirCommands() throws Exception {
        run.loggedIn();

        String top = run.vc("--help").out();
        String group = run.vc("storage").out();

        assertContains(top, "login", "logout", "ve", "storage", "m365", "app", "node", "bd", "access", "task");
        assertContains(group, "inst", "inf", "backup", "snapshot", "mounted");
    }
}
