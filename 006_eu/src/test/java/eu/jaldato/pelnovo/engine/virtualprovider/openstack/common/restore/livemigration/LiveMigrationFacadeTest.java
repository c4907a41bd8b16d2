package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.livemigration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.ServerOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.SnapshotOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.VolumeOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.VolumeTypeOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HostRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreDiskSettings;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class LiveMigrationFacadeTest {

    @Test
    void diskNamedLikeThePrefixOfAnotherMigratesEachVolumeOnce() {
        // disk1 and disk10 are both attached; each has its own setting.
        List<VolumeRecord> volumes = List.of(
                VolumeRecord.builder().externalId("v1").name("disk1").volumeType("fast").build(),
                VolumeRecord.builder().externalId("v10").name("disk10").volumeType("fast").build());
        VolumeOperations volumeOps = stub(VolumeOperations.class, Map.of(
                "list", args -> volumes,
                "get", args -> volumes.stream().filter(v -> v.externalId().equals(args[0])).findFirst().orElseThrow()));
        OpenstackConnectorProvider connector = stub(OpenstackConnectorProvider.class, Map.of(
                "server", args -> stub(ServerOperations.class, Map.of("get", a -> OsVirtualMachine.builder()
                        .externalId("vm").macAddress(List.of())
                        .attachments(List.of(Attachment.of("v1"), Attachment.of("v10"))).build())),
                "volume", args -> volumeOps,
                "volumeType", args -> stub(VolumeTypeOperations.class, Map.of("list",
                        a -> List.of(new VolumeTypeRecord("t1", "fast", Map.of("volume_backend_name", "lvm"))))),
                "snapshot", args -> stub(SnapshotOperations.class, Map.of("list", a -> List.of())),
                "listHosts", args -> List.of(new HostRecord("node@lvm", "enabled"))));
        OpenstackRestoreTaskOperations restoreTask = stub(OpenstackRestoreTaskOperations.class, Map.of("diskSettings", args -> List.of(
                new OpenstackRestoreDiskSettings("f1", null, "disk1", "t1", false),
                new OpenstackRestoreDiskSettings("f10", null, "disk10", "t1", false))));

        List<Object> migrated = LiveMigrationFacade.of(connector, restoreTask, null, null, ValidationTime.TEST).migrateVolumes("vm");

        assertEquals(2, migrated.size());
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Map<String, Function<Object[], Object>> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answers.getOrDefault(method.getName(), a -> null).apply(args));
    }
}
