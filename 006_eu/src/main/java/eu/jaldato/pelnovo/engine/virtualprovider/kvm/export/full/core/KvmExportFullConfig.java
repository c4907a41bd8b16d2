/*
 * Carries the inputs for a full KVM export, built through the Lombok builder and read through
 * getters, for example by KvmFullExporter.of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class KvmExportFullConfig {

    private Task task;

    /**
     * Defaults to an empty mutable list when the builder does not set one.
     */
    @Builder.Default
    private List<LibvirtDisk> diskList = new ArrayList<>();

    /**
     * The default TreeMap orders entries by the natural order of BackupFile, so keys must be
     * Comparable, and this order is the one in which chains are later fixed and merged.
     */
    @Builder.Default
    private Map<BackupFile, List<String>> bfToSnapFiles = new TreeMap<>();

    private ExecResult virshDumpXmlSshResult;

    private VirshExecutor virshExecutor;

    private SshConnector ssh;

    private List<AbstractSshTransfer> transferList = new ArrayList<>();

    private Hypervisor hypervisor;

    private boolean shouldListByUuid = false;

    public static KvmExportFullConfigBuilder builder() {
        return new KvmExportFullConfigBuilder();
    }
}
