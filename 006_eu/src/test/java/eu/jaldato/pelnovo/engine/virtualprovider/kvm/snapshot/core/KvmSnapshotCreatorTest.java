package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core.exception.KvmSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk.KvmDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.KvmDiskSnapshotCreationException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.KvmCreateSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.KvmRemoveSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.KvmUpdateSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.LvmSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.LvmSnapshotCreate;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.LvmSnapshotRemove;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.vm.KvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmCreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.VmOwner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

class KvmSnapshotCreatorTest {

    private final List<String> removed = new ArrayList<>();

    @Test
    void aFailedLvmSnapshotRemovesTheLvmSnapshotsMadeBeforeItInTheSameStep() {
        assertThrows(KvmSnapshotException.class, () -> creator(true, false).createSnapshot(command()));
        assertEquals(List.of("/dev/vg/a", "/dev/vg/b"), removed);
    }

    @Test
    void aFailedOwnerChangeOnTheLvmSnapshotsRemovesThem() {
        assertThrows(KvmSnapshotException.class, () -> creator(false, true).createSnapshot(command()));
        assertEquals(List.of("/dev/vg/a", "/dev/vg/b"), removed);
    }

    /**
     * A VM with two LVM disks, /dev/vg/a and /dev/vg/b. The second snapshot or the owner change can
     * be made to fail.
     */
    private KvmSnapshotCreator creator(boolean failSecondSnapshot, boolean failOwnerChange) {
        KvmDiskClient diskClient = stub(KvmDiskClient.class, (name, args) -> name.equals("listInternalDisks")
                ? List.of(internalDisk("vda"), internalDisk("vdb")) : null);
        KvmVmClient vmClient = stub(KvmVmClient.class, (name, args) -> switch (name) {
            case "listDisks" -> KvmVmDiskList.of(List.of(lvmDisk("/dev/vg/a", "vda"), lvmDisk("/dev/vg/b", "vdb")));
            case "getDiskClient" -> diskClient;
            case "isQuiesceBeforeSnapshot" -> false;
            default -> null;
        });
        KvmCreateSnapshotClient createClient = stub(KvmCreateSnapshotClient.class, (name, args) -> {
            LvmSnapshotCreate create = (LvmSnapshotCreate) args[0];
            if (failSecondSnapshot && create.getDiskPath().equals("/dev/vg/b")) {
                throw new KvmDiskSnapshotCreationException("LVM disk snapshot creation failed");
            }
            return LvmSnapshot.of(create.getExternalSnapshotId(), create.getDiskPath(), false);
        });
        KvmUpdateSnapshotClient updateClient = stub(KvmUpdateSnapshotClient.class, (name, args) -> {
            if (failOwnerChange) {
                throw new IllegalStateException("chown failed");
            }
            return null;
        });
        KvmRemoveSnapshotClient removeClient = stub(KvmRemoveSnapshotClient.class, (name, args) -> {
            LvmSnapshotRemove remove = (LvmSnapshotRemove) args[0];
            assertEquals("id1", remove.getExternalSnapshotId());
            removed.add(remove.getDiskPath());
            return null;
        });
        return KvmSnapshotCreator.of(() -> "id1", vmClient, createClient, updateClient, removeClient);
    }

    private static KvmCreateSnapshotCommand command() {
        return KvmCreateSnapshotCommand.of(new Task(), "vm1", "ext1", "vm", "backup1", "policy1", null, VmOwner.of("qemu", "qemu"));
    }

    private static KvmVmDisk lvmDisk(String path, String target) {
        return KvmVmDisk.of(KvmVmDisk.Type.BLOCK, KvmVmDisk.Device.DISK, path, null, null, KvmVmDisk.Driver.BLOCK_QEMU_RAW,
                KvmVmDisk.Format.RAW, target, null, UnderlyingStorageType.LVM, List.of());
    }

    private static VirtualMachineDisk internalDisk(String target) {
        VirtualMachineDisk disk = new VirtualMachineDisk();
        disk.setUuid("ext1-" + target);
        return disk;
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.apply(method.getName(), args));
    }
}
