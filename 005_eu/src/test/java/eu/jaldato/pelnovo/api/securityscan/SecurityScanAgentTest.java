package eu.jaldato.pelnovo.api.securityscan;

import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.startsWith;

import eu.jaldato.pelnovo.api.access.appuser.AppUser;
import eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup;
import eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole;
import eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext;
import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.entity.MountedFileSystem;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.InstancePrivilegeType;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.sql.Timestamp;
import java.time.Duration;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * A security-scan agent leases a backup, reports ingestion and a result, and reads the scan back;
 * the worker mounts the backup in between and cleans the mount up after.
 */
@QuarkusTest
class SecurityScanAgentTest {

    @Inject
    EntityManager em;
    @Inject
    RequesterSessionService sessions;

    @Test
    void agentLeasesBackupReportsIngestionAndResult() {
        Fixture fixture = QuarkusTransaction.requiringNew().call(this::createFixture);
        String token = sessions.createUserSession(fixture.agentGuid, "lockem-agent");

        given().cookie(RequesterSessionService.SESSION_COOKIE, token).contentType(ContentType.JSON)
                .body(Map.of("revision", 0, "enabled", true, "scanFrom", 0, "dashboardUrl", "https://dashboard.test",
                        "agentUserGuid", fixture.agentGuid, "maxConcurrentScansPerNode", 2,
                        "ingestTimeoutMillis", 3_600_000, "analysisTimeoutMillis", 600_000))
                .put("/api/global-settings/lockem").then().statusCode(200);

        String scan = given().cookie(RequesterSessionService.SESSION_COOKIE, token).contentType(ContentType.JSON)
                .header("Idempotency-Key", "agent-key-0001").body(Map.of("nodeGuid", fixture.nodeGuid))
                .post("/api/security-scans/acquire").then().statusCode(201)
                .body("backupGuid", equalTo(fixture.backupGuid)).body("state", equalTo("ASSIGNED"))
                .extract().path("scanGuid");

        // The worker queues the mount task; the node's part (reporting the mount) is done here.
        await().atMost(Duration.ofSeconds(30)).until(() -> "MOUNTING".equals(state(token, scan)));
        QuarkusTransaction.requiringNew().run(() -> {
            var mount = em.createQuery("from MountedBackup m where m.backup.guid = :b", MountedBackup.class)
                    .setParameter("b", fixture.backupGuid).getSingleResult();
            var fileSystem = new MountedFileSystem();
            fileSystem.setMountedBackup(mount);
            fileSystem.setMountPath("/mnt/pelnovo/" + mount.getGuid());
            em.persist(fileSystem);
            mount.setFinishedMount(true);
        });
        await().atMost(Duration.ofSeconds(30)).until(() -> "READY".equals(state(token, scan)));
        String attempt = given().cookie(RequesterSessionService.SESSION_COOKIE, token)
                .get("/api/security-scans/" + scan).then().statusCode(200)
                .body("targets[0].path", startsWith("/mnt/pelnovo/"))
                .extract().path("attemptGuid");

        given().cookie(RequesterSessionService.SESSION_COOKIE, token).contentType(ContentType.JSON)
                .body(Map.of("externalSnapshotId", "snap-1", "ingestCompletedAt", 1L, "sourceReleased", true,
                        "completeCoverage", true))
                .put("/api/security-scans/" + scan + "/attempts/" + attempt + "/ingestion").then().statusCode(204);
        given().cookie(RequesterSessionService.SESSION_COOKIE, token).contentType(ContentType.JSON)
                .body(Map.of("externalSnapshotId", "snap-1", "externalScanId", "report-7", "malwareVerdict", "THREAT",
                        "anomalyVerdict", "CLEAN", "completeCoverage", true, "modelReady", true, "sampleCount", 40,
                        "completedAt", 2L))
                .put("/api/security-scans/" + scan + "/attempts/" + attempt + "/result").then().statusCode(204);

        given().cookie(RequesterSessionService.SESSION_COOKIE, token).get("/api/security-scans/" + scan)
                .then().statusCode(200)
                .body("state", equalTo("COMPLETED"))
                .body("externalSnapshotId", equalTo("snap-1"))
                .body("externalScanId", equalTo("report-7"));

        // Once the node's mount task is done the worker unmounts; the node's unmount fails, and then
        // the mount goes away on its own: the scan's cleanup is done and the scan frees its node slot.
        QuarkusTransaction.requiringNew().run(() -> task(fixture.backupGuid, TaskType.MOUNT).setState(TaskState.FINISHED));
        await().atMost(Duration.ofSeconds(30)).until(() -> "RUNNING".equals(cleanupState(token, scan)));
        QuarkusTransaction.requiringNew().run(() -> task(fixture.backupGuid, TaskType.UNMOUNT).setState(TaskState.FAILED));
        await().atMost(Duration.ofSeconds(30)).until(() -> "FAILED".equals(cleanupState(token, scan)));
        QuarkusTransaction.requiringNew().run(() -> {
            var mount = em.createQuery("from MountedBackup m where m.backup.guid = :b", MountedBackup.class)
                    .setParameter("b", fixture.backupGuid).getSingleResult();
            em.createQuery("update Task t set t.mountedBackup = null where t.mountedBackup = :m")
                    .setParameter("m", mount).executeUpdate();
            mount.getMountedFileSystems().forEach(em::remove);
            em.remove(mount);
        });
        await().atMost(Duration.ofSeconds(30)).until(() -> "DONE".equals(cleanupState(token, scan)));
        await().atMost(Duration.ofSeconds(30)).until(() -> QuarkusTransaction.requiringNew().call(
                () -> em.find(LockemNode.class, fixture.nodeGuid).getActiveScans() == 0));

        given().cookie(RequesterSessionService.SESSION_COOKIE, token).get("/api/security-scans/no-such-scan")
                .then().statusCode(404);
        given().get("/api/security-scans/" + scan).then().statusCode(401);
    }

    private String state(String token, String scan) {
        return given().cookie(RequesterSessionService.SESSION_COOKIE, token).get("/api/security-scans/" + scan)
                .then().statusCode(200).extract().path("state");
    }

    private Task task(String backup, TaskType type) {
        return em.createQuery("from Task t where t.mountedBackup.backup.guid = :b and t.type = :type", Task.class)
                .setParameter("b", backup).setParameter("type", type).getSingleResult();
    }

    private String cleanupState(String token, String scan) {
        return given().cookie(RequesterSessionService.SESSION_COOKIE, token).get("/api/security-scans/" + scan)
                .then().statusCode(200).extract().path("cleanupState");
    }

    record Fixture(String agentGuid, String nodeGuid, String backupGuid) {
    }

    private Fixture createFixture() {
        var toggle = new FeatureToggleEntity();
        toggle.setId("lockem-integration");
        toggle.setValue("enabled");
        em.merge(toggle);

        var role = new AppUserRole();
        role.setName("lockem agent");
        role.setPrivileges(EnumSet.of(Privilege.LOCKEM_ACQUIRE, Privilege.LOCKEM_READ, Privilege.LOCKEM_INGESTION,
                Privilege.LOCKEM_RESULT, Privilege.LOCKEM_FAILURE, Privilege.MGMT_GLOBAL_SETTINGS_READ,
                Privilege.MGMT_GLOBAL_SETTINGS_WRITE));
        em.persist(role);
        var root = new PrivilegeContext();
        root.setAppUserRoleGuid(role);
        root.setType(InstancePrivilegeType.ROOT);
        em.persist(root);
        role.getPrivilegeContexts().add(root);
        var agent = new AppUser();
        agent.setLogin("lockem-agent");
        em.persist(agent);
        var group = new AppUserGroup();
        group.setName("agents");
        group.setUsers(Set.of(agent));
        group.setRoles(Set.of(role));
        em.persist(group);
        agent.getGroups().add(group);

        var nodeConfig = new NodeConfig();
        nodeConfig.setName("default");
        em.persist(nodeConfig);
        var node = new Node();
        node.setName("node-1");
        node.setState(NodeState.RUNNING);
        node.setNodeConfig(nodeConfig);
        em.persist(node);
        var destination = new BackupDestination();
        destination.setName("local");
        destination.setType(BackupDestinationType.FILESYSTEM);
        destination.getNodeConfigs().add(nodeConfig);
        em.persist(destination);
        var vm = new ProtectedEntity();
        vm.setName("vm-1");
        vm.setType(ProtectedEntityType.VM);
        em.persist(vm);
        var archive = new ArchivedBackup();
        em.persist(archive);
        var backup = new Backup();
        backup.setStatus(BackupStatus.SUCCESS);
        backup.setProtectedEntityType(ProtectedEntityType.VM);
        backup.setProtectedEntity(vm);
        backup.setArchivedBackup(archive);
        backup.setSnapshotTime(new Timestamp(System.currentTimeMillis() - 60_000));
        em.persist(backup);
        archive.setBackupGuid(backup.getGuid());
        var location = new BackupLocation();
        location.setBackup(backup);
        location.setBackupDestination(destination);
        location.setRoleType(BackupDestinationRole.PRIMARY);
        location.setStatus(BackupLocationStatus.PRESENT);
        em.persist(location);
        return new Fixture(agent.getGuid(), node.getGuid(), backup.getGuid());
    }
}
