/*
 * Implements KvmVmClient by running virsh commands and disk queries through an SSH connection.
 * getByName is the main path. It dumps the domain XML and parses it into a KvmVm. It then points
 * each qcow2 disk at the base file of its backing chain, and replaces each LVM disk path with its
 * resolved real path. listDisks reuses that path, freeze and thaw wrap virsh failures, and backup
 * policy and warning calls go to the shared Registry repositories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.vm;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.path.core.GetLvmRealPathService;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.path.usecase.GetLvmRealPathUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVm;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.QCow2BackingChain;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk.DefaultKvmDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk.KvmDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.KvmVmClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.KvmVmXMLParser;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.SAXException;

public class DefaultKvmVmClient implements KvmVmClient {

    private static final Logger log = LogManager.getLogger(DefaultKvmVmClient.class);

    /**
     * Runs the domain XML dump, freeze, thaw and running-state checks for this client.
     */
    private final VirshExecutor virshExecutor;
    // TODO: use port instead!
    private final DefaultKvmDiskClient diskClient;
    /**
     * Used only for disks returned by listLvmDisks, to turn their path from the XML into a real
     * path.
     */
    private final GetLvmRealPathUseCase getLvmRealPathUseCase;

    @Override
    public KvmVm getByName(final String vmName) {
        final var result = virshExecutor.dumpXml(vmName, true, true);
        // Null or empty virsh output is treated as an unknown domain, and the method throws before
        // any parsing is attempted.
        if (result.getOutput() == null || result.getOutput().isEmpty()) {
            throw new KvmVmClientException(String.format("Cannot find %s", vmName));
        }
        final var vm = parseVm(vmName, result);
        // The qcow2 step runs before the LVM step, so the LVM conversion sees the disks after
        // their qcow2 paths and formats have been replaced.
        setBaseQCow2Disks(vm);
        convertMapperPathToRealPath(vm);
        return vm;
    }

    @Override
    public KvmVmDiskList listDisks(final String vmName) {
        // Runs the full getByName path on each call, so every call repeats the virsh dump and the
        // remote backing-chain and path lookups.
        final var vm = getByName(vmName);
        return vm.getDiskList();
    }

    @Override
    public boolean isRunning(final String vmName) {
        // Asks virsh directly, without the XML dump or disk lookups that getByName performs.
        return virshExecutor.isVmRunning(vmName);
    }

    @Override
    public KvmDiskClient getDiskClient() {
        // Returns the same disk client this class uses for its own backing-chain and format
        // lookups.
        return diskClient;
    }

    @Override
    public boolean isQuiesceBeforeSnapshot(final String backupPolicyId) {
        // Reads the flag from the backup policy stored in the shared Registry repository, not from
        // the host.
        return Registry.repo().vmBackupPolicy().get(backupPolicyId).isQuiesceBeforeSnapshot();
    }

    @Override
    public void addWarning(final String internalBackupId, final String warning) {
        // Goes straight to the backup repository in the Registry; nothing is sent to the host.
        Registry.repo().backup().addWarning(internalBackupId, warning);
    }

    @Override
    public void freeze(final String vmName) {
        try {
            virshExecutor.freeze(vmName);
        } catch (final Exception e) {
            log.warn(String.format("Failed to freeze a domain %s. Reason: %s", vmName, e.getMessage()));
            throw new KvmVmClientException(e);
        }
    }

    @Override
    public void thaw(final String vmName) {
        try {
            virshExecutor.thaw(vmName);
        } catch (final Exception e) {
            // Same handling as freeze: logged, then wrapped in KvmVmClientException.
            log.warn(String.format("Failed to thaw a domain %s. Reason: %s", vmName, e.getMessage()));
            throw new KvmVmClientException(e);
        }
    }

    private KvmVm parseVm(final String name, final ExecResult result) {
        try {
            final var parser = new KvmVmXMLParser(result.getOutput());
            return KvmVm.of(parser.getVMInfo());
        } catch (final ParserConfigurationException | SAXException | IOException e) {
            // A parse failure is reported with the same "Cannot find" message as empty output, so
            // the two cases look alike to callers.
            log.error("Failed to parse XML of {} with error: {}", name, result.getError());
            throw new KvmVmClientException(String.format("Cannot find %s", name));
        }
    }

    private void setBaseQCow2Disks(final KvmVm vm) {
        vm.listQCow2Disks().forEach(disk -> setDiskPropertiesToPropertiesOfBaseQCow2(vm, disk));
    }

    private void convertMapperPathToRealPath(final KvmVm vm) {
        // Each LVM disk path is replaced in place by the resolved real path; disks not in that
        // list keep their paths.
        vm.listLvmDisks().forEach(disk -> disk.setPath(getLvmRealPathUseCase.get(disk.getPath())));
    }

    private void setDiskPropertiesToPropertiesOfBaseQCow2(final KvmVm vm, final KvmVmDisk disk) {
        final var backingChain = getRemoteQCow2BackingChainIfFileIsPresent(disk.getPath(), vm);
        // An empty chain, which includes the case where the SSH lookup failed, leaves the disk's
        // path and format unchanged. Otherwise, for a disk top.qcow2 whose chain ends at base.img,
        // the path becomes base.img and the format is whatever the disk client reports for
        // base.img, which need not be qcow2.
        if (!backingChain.isEmpty()) {
            final var baseQCow2Path = backingChain.getBasePath();
            disk.setFormat(diskClient.getFormat(baseQCow2Path));
            disk.setPath(baseQCow2Path);
        }
    }

    private QCow2BackingChain getRemoteQCow2BackingChainIfFileIsPresent(final String diskPath, final KvmVm vm) {
        try {
            return diskClient.getQCow2BackingChain(diskPath);
        } catch (final SshExecException e) {
            log.warn("An exception occurred while getting backing chain for disk {} for vm {} (UUID: {})",
                    diskPath, vm.getName(), vm.getId(), e);
            return QCow2BackingChain.EMPTY;
        }
    }

    /**
     * Builds all three collaborators from the same SshConnector. The constructor is private, so
     * this factory is the only way to create the client.
     */
    public static KvmVmClient of(final SshConnector sshConnector) {
        final var virshExecutor = VirshExecutor.of(sshConnector);
        final var diskClient = DefaultKvmDiskClient.of(sshConnector);
        final var getCanonicalPathUseCase = GetLvmRealPathService.of(sshConnector);
        return new DefaultKvmVmClient(virshExecutor, diskClient, getCanonicalPathUseCase);
    }

    private DefaultKvmVmClient(final VirshExecutor virshExecutor, final DefaultKvmDiskClient diskClient, final GetLvmRealPathUseCase getLvmRealPathUseCase) {
        this.virshExecutor = virshExecutor;
        this.diskClient = diskClient;
        this.getLvmRealPathUseCase = getLvmRealPathUseCase;
    }
}
