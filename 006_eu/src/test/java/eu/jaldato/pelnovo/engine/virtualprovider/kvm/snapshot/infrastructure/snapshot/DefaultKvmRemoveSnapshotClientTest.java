package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DefaultKvmRemoveSnapshotClientTest {

    /**
     * The creation client names the LVM snapshot of /dev/vg/disk1 with id 42 disk1-pelnoVo-42
     * (lvcreate -n); the export reads it and the removal removes it under that name.
     */
    @Test
    void anLvmSnapshotIsReadAndRemovedUnderTheNameItIsCreatedWith() {
        List<String> commands = new ArrayList<>();
        SshConnector ssh = (SshConnector) Proxy.newProxyInstance(SshConnector.class.getClassLoader(), new Class<?>[]{SshConnector.class},
                (proxy, method, args) -> {
                    commands.add((String) args[0]);
                    return new ExecResult((String) args[0], "");
                });

        DefaultKvmRemoveSnapshotClient.of(ssh).removeSnapshot(LvmSnapshotRemove.of("/dev/vg/disk1", "vda", "42"));

        assertEquals(List.of("sudo lvremove -f 'vg/disk1-pelnoVo-42'"), commands);
        assertEquals("/dev/vg/disk1-pelnoVo-42", LvmSnapshot.of("42", "/dev/vg/disk1", false).getSnapshotPath());
    }
}
