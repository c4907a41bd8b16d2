/*
 * Runs Proxmox and qemu shell commands over one SSH connector on behalf of a task. It hands out
 * new VM ids, creates qcow2 images and their directories, sums the sizes of qcow2 files and Ceph
 * RBD snapshots for progress tracking, and forwards guest-agent commands. VM ids are tracked in a
 * static set shared by every instance in the JVM, so an id stays reserved until
 * removeIdFromReservedIds is called for it. Every value placed in a command string passes through
 * shellQuote.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxRbdDiskImageOption;
import eu.jaldato.pelnovo.engine.remote.ssh.DefaultSshProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxmoxSshUtil {

    private static final Logger log = LogManager.getLogger(ProxmoxSshUtil.class);

    private final SshConnector ssh;
    private final Task task;
    /**
     * Ids handed out by getIdForNewVm and not yet released; static, so reservations span all
     * instances and tasks.
     */
    private static final Set<Integer> RESERVED_VM_IDS = Collections.synchronizedSet(new HashSet<>());


    public ProxmoxSshUtil(Hypervisor hypervisor, Task task) {
        this.task = task;
        ssh = Registry.sshConnector().getSshConnector(hypervisor, task);
    }

    public ProxmoxSshUtil(SshConnector ssh, Task task) {
        this.ssh = ssh;
        this.task = task;
    }

    /**
     * Returns full path to vm config file
     * @param vmId id of the vm: for example, 101
     * @return path to the file: /etc/pve/qemu-server/101.conf
     */
    public static String getPathToConfigFile(String vmId) {
        return String.format("/etc/pve/qemu-server/%s.conf", vmId);
    }

    /**
     * Asks the cluster for its next free id and takes it if nobody in this JVM reserved it yet;
     * otherwise it uses one more than the highest id among reservations and "qm list". Example:
     * nextid returns 105, reserved is {105, 106}, qm list shows {100, 101}, so the result is 107.
     * Locking on the static set serializes callers across instances, which the instance-level
     * synchronized alone would not.
     */
    public synchronized String getIdForNewVm() {
        synchronized (RESERVED_VM_IDS) {
        Integer newVmId = getAvailableVmId().orElseThrow(() -> new ExternalAPIException("Unable to get available vm id."));

        if (!RESERVED_VM_IDS.contains(newVmId)) {
            return reserveId(newVmId);
        }

        log.trace("Calculating new vm id");

        Set<Integer> currentlyUsedVmIds = fetchCurrentlyUsedVmIds();
        Set<Integer> notAvailableIds = new HashSet<>();
        notAvailableIds.addAll(RESERVED_VM_IDS);
        notAvailableIds.addAll(currentlyUsedVmIds);

        Integer maxCurrentlyUsedId = notAvailableIds.stream()
                .mapToInt(v -> v)
                .max()
                .orElseThrow(() -> new ExternalAPIException("Unable to find maximum value of currently used vm id"));

        // we should not get here two times concurrently
        newVmId = maxCurrentlyUsedId + 1;

        return reserveId(newVmId);
        }
    }

    /**
     * A reply that isn't a plain integer becomes an empty Optional instead of an exception.
     */
    public Optional<Integer> getAvailableVmId() {
        try {
            int vmID = getVmID();
            return Optional.of(vmID);
        } catch (NumberFormatException e){
            return Optional.empty();
        }
    }

    /**
     * Trims the reply, so a trailing newline after the id doesn't break parsing.
     */
    public int getVmID() {
        String output = ssh.exec("pvesh get /cluster/nextid").getOutput();
        return Integer.parseInt(output.trim());
    }

    /**
     * Returns the id as text and leaves it reserved until removeIdFromReservedIds releases it.
     */
    private synchronized String reserveId(Integer newVmId) {
        log.debug("Adding id {} to list of reserved vm ids", newVmId);
        RESERVED_VM_IDS.add(newVmId);
        return String.valueOf(newVmId);
    }

    /**
     * Takes the first whitespace-trimmed token of each line after the header, so "   100 web
     * running ..." yields 100; a line whose first token isn't numeric throws
     * NumberFormatException.
     */
    private Set<Integer> fetchCurrentlyUsedVmIds() {
        String output = ssh.exec("qm list").getOutput();
        String[] lines = output.split("\n");

        return Arrays.stream(lines)
                // ignore header
                .skip(1)
                // VMID is first space separated value
                .map(line -> line.trim().split(" ")[0])
                .map(Integer::parseInt)
                .collect(Collectors.toSet());
    }

    /**
     * The id must be numeric text; removing an id that isn't reserved does nothing.
     */
    public synchronized void removeIdFromReservedIds(String id) {
        log.trace("Removing id {} from list of reserved vm ids", id);
        RESERVED_VM_IDS.remove(Integer.parseInt(id));
    }

    public void createDiskImage(ProxmoxDiskImageOption diskImageOption) {
        ssh.exec(cmdToCreateDiskImageByOptions(diskImageOption));
    }

    /**
     * Creates only the parent directory of the image path, so that path must have a parent
     * component.
     */
    public void createDirectoryForImage(String pathToDiskImage) {
        String pathToDir = Paths.get(pathToDiskImage).getParent().toString();
        ssh.exec(String.format("mkdir -p %s", shellQuote(pathToDir)));
    }

    /**
     * Drops unsupported options first and leaves out "-o" entirely when nothing remains; e.g.
     * "cluster_size=65536,size=10G,cache=none" becomes "-o 'cluster_size=65536'".
     */
    private String cmdToCreateDiskImageByOptions(ProxmoxDiskImageOption diskImageOption) {
        String options = excludeNotSupportedOptions(diskImageOption.getOptions());

        if (StringUtils.isBlank(options)) {
            return String.format("qemu-img create -f qcow2 %s %s",
                    shellQuote(diskImageOption.getPath()),
                    shellQuote(String.valueOf(diskImageOption.getSize())));
        }

        return String.format("qemu-img create -f qcow2 -o %s %s %s",
                shellQuote(options),
                shellQuote(diskImageOption.getPath()),
                shellQuote(String.valueOf(diskImageOption.getSize())));
    }

    /**
     * Wraps in single quotes and turns each inner quote into '\'' so the shell sees the literal
     * value: it's becomes 'it'\''s'.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    private String excludeNotSupportedOptions(String options) {
        return Arrays.stream(options.split(","))
                .filter(this::isSupportedOption)
                .collect(Collectors.joining(","));
    }

    private boolean isSupportedOption(String option) {
        return !isOptionToExclude(option);
    }

    /**
     * Uses substring containment, so any option containing one of these fragments anywhere is
     * dropped, not only ones starting with it.
     */
    private boolean isOptionToExclude(String option) {
        List<String> optionsToExclude = List.of("size=", "cache=", "iothread=", "discard=", "ssd=", "media=");
        return optionsToExclude.stream().anyMatch(option::contains);
    }

    /**
     * Binds a new monitor to this task with the expected byte total, so transfers over this
     * connector report progress against that size.
     */
    public void setProgressMonitor(long totalSizeInBytes) {
        DefaultSshProgressMonitor sshProgressMonitor = new DefaultSshProgressMonitor(task, totalSizeInBytes, new DataWriterPerformanceMonitor());
        ssh.setProgressMonitor(sshProgressMonitor);
    }

    /**
     * A combined size of zero is reported as empty, whether there were no disks or only empty
     * ones.
     */
    public Optional<Long> getTotalSizeOfDiskImages(List<ProxmoxDiskImageOption> imageDisks, String snapshotName) {
        Long qcow2DisksSize = calculateQcow2DisksSize(imageDisks);
        Long rbdDisksSizeInBytes = calculateRbdDisksSize(imageDisks, snapshotName);
        Long totalDisksSize = qcow2DisksSize + rbdDisksSizeInBytes;
        return totalDisksSize == 0 ? Optional.empty() : Optional.of(totalDisksSize);
    }

    private Long calculateQcow2DisksSize(List<ProxmoxDiskImageOption> imageDisks) {
        String qcow2DisksPaths = imageDisks
                .stream()
                .filter(disk -> disk.getHandlingType() == ProxmoxDiskImageOption.ProxmoxDiskHandlingType.QCOW2)
                .map(ProxmoxDiskImageOption::getPath)
                .filter(StringUtils::isNotBlank)
                .map(ProxmoxSshUtil::shellQuote)
                .collect(Collectors.joining(" "));

        // without paths du would measure the working directory
        if (StringUtils.isBlank(qcow2DisksPaths)) {
            return 0L;
        }

        // -s summarizes each path, -b reports apparent size in bytes and -c appends a grand-total
        // line, which parseTotalSizeDiskImages reads.
        ExecResult exec = ssh.exec("du -sbc " + qcow2DisksPaths);
        return parseTotalSizeDiskImages(exec.getOutput());
    }

    /**
     * Only the last line counts; if it lacks "total", the result is 0.
     */
    private Long parseTotalSizeDiskImages(String output) {
        String totalSize = getLineWithTotalSize(output);
        if (totalSize.contains("total")) {
            return extractTotalSize(totalSize);
        }
        return 0L;
    }

    private String getLineWithTotalSize(String output) {
        // \R splits on any line break, including \r\n.
        String[] split = output.split("\\R");
        int lastElement = split.length -1;
        return split[lastElement];
    }

    /**
     * E.g. "3221225472\ttotal" becomes 3221225472.
     */
    private Long extractTotalSize(String totalSize) {
        String size = totalSize.replace("total", "").trim();
        return Long.parseLong(size);
    }

    /**
     * Disks of RBD handling type must be ProxmoxRbdDiskImageOption instances for the cast to
     * succeed; grouping by pool runs one "rbd du" per pool, and no RBD disks gives 0.
     */
    private Long calculateRbdDisksSize(List<ProxmoxDiskImageOption> imageDisks, String snapshotName) {
        Map<String, List<ProxmoxRbdDiskImageOption>> disksGroupedByPool = imageDisks.stream()
                .filter(disk -> disk.getHandlingType() == ProxmoxDiskImageOption.ProxmoxDiskHandlingType.RBD)
                .map(disk -> (ProxmoxRbdDiskImageOption) disk)
                .collect(Collectors.groupingBy(ProxmoxRbdDiskImageOption::getVolumePool));

        return disksGroupedByPool.entrySet().stream()
                .map(disksByPool -> getTotalSnapshotsSizeInPool(disksByPool, snapshotName))
                .reduce(Long::sum)
                .orElse(0L);
    }

    private Long getTotalSnapshotsSizeInPool(Map.Entry<String, List<ProxmoxRbdDiskImageOption>> disksByPool, String snapshotName) {
        ExecResult output = ssh.exec("rbd -p " + shellQuote(disksByPool.getKey()) + " du --format=json");
        return sumSnapshotSizes(output, snapshotName);
    }

    /**
     * Sums provisioned_size of the entries in "images" whose snapshot name equals snapshotName;
     * entries without a snapshot, the base images among them, are skipped. Any failure, including
     * a missing "images" field, becomes an ExternalAPIException carrying the raw output.
     */
    private Long sumSnapshotSizes(ExecResult output, String snapshotName) {
        Long result = 0L;
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            JsonNode diskOutputs = objectMapper.readTree(output.getOutput()).get("images");

            for (JsonNode diskOutput : diskOutputs) {
                if (isBlankOrNotEqual(diskOutput.get("snapshot"), snapshotName)) {
                    continue;
                }

                result += diskOutput.get("provisioned_size").asLong();
            }
            return result;
        } catch (Exception e) {
            throw new ExternalAPIException("Failed to parse and calculate size of ceph snapshots. Returned output: " + output.getOutput());
        }
    }

    /**
     * True for a missing or blank snapshot field as well as a different name, so such entries are
     * all skipped.
     */
    private boolean isBlankOrNotEqual(JsonNode parsedSnapshotName, String snapshotName) {
        if (parsedSnapshotName == null || StringUtils.isBlank(parsedSnapshotName.asText())) {
            return true;
        }
        return !snapshotName.equals(parsedSnapshotName.asText());
    }

    public ExecResult execQmGuestCmd(String vmId, String command) {
        return ssh.exec(String.format("qm guest cmd %s %s", shellQuote(vmId), shellQuote(command)));
    }
}
