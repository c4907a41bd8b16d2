/*
 * Turns Proxmox command-line output into domain data: VM and container listings, cluster status,
 * disk and network lines from a VM config, and snapshot lists. As a progress monitor it also
 * receives backup output one line at a time. When a task is set, each line may open a
 * transfer-rate record, push byte progress to the task repository, record the archive file name,
 * or fire the post-snapshot command for container backups. The task, vm and backupOfContainer must
 * be set before lines arrive. The one-shot snapshot flag means each instance serves a single
 * backup run.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxProgress;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxProgressParser;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.executor.RemoteCommandExecutor;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxmoxCliOutputHandler implements ICommandOutputProgressMonitor {

    private final Logger logger = LogManager.getLogger();

    /**
     * Stays empty until an archive line matches, then holds the name from the most recent match.
     */
    private String backupFileName = "";
    private Integer progress = null;
    /**
     * Captures the quoted archive path, e.g. "INFO: creating vzdump archive '/tmp/a.tar'" yields
     * "/tmp/a.tar"; ".+" needs at least one character between "creating" and "archive".
     */
    private final Pattern backupFileNamePattern = Pattern.compile("^INFO:\\s+creating.+archive\\s+'([^']*)'");
    /**
     * Looser than the file-name pattern, with no quoted name required; used only as the signal
     * that a container snapshot is finished.
     */
    private final Pattern containerSnapshotDonePattern = Pattern.compile("^INFO:\\s+creating.*archive");
    private final Pattern startTaskTransferRateLine = Pattern.compile("^INFO: started backup task ");
    private Task task;
    private VirtualMachine vm;
    /**
     * One-shot guard so the post-snapshot command runs at most once per instance.
     */
    private boolean onBackupSnapshotCompletionExecuted;
    private boolean backupOfContainer;
    private final ProxmoxProgressParser progressParser = new ProxmoxProgressParser();


    public ProxmoxCliOutputHandler() {
    }

    public ProxmoxCliOutputHandler(Task task) {
        this.task = task;
    }

    public void setVm(VirtualMachine vm) {
        this.vm = vm;
    }

    public void setBackupOfContainer(boolean backupOfContainer) {
        this.backupOfContainer = backupOfContainer;
    }


    /**
     * Splits on the JVM line separator, so the output must use the same line ending. The first
     * line is dropped as a header, and lines that don't match or whose name is blank are
     * discarded.
     */
    private List<ProxmoxVM> parseList(String text, String pattern) {
        Pattern p = Pattern.compile(pattern);
        return Arrays.stream(text.split(System.lineSeparator()))
                .skip(1)
                .map(p::matcher)
                .filter(Matcher::find)
                .map(this::toProxmoxVm)
                .filter(vm -> !StringUtils.isBlank(vm.getName()))
                .collect(Collectors.toList());
    }

    /**
     * Group 1 is the numeric id and group 2 the name, both defined by the caller's pattern.
     */
    private ProxmoxVM toProxmoxVm(Matcher m) {
        ProxmoxVM vm = new ProxmoxVM();
        vm.setId(m.group(1));
        vm.setName(m.group(2).trim());
        return vm;
    }


    /**
     * The name is the last token on the line, e.g. "101 running test-ct" yields id 101 and name
     * test-ct, because greedy ".*" backtracks to the final whitespace.
     */
    public List<ProxmoxVM> parseContainerList(String text) {
        return parseList(text, "^\\s*([0-9-]+).*\\s([a-zA-Z0-9-._]+)\\s*$");
    }

    /**
     * The name is the token right after the id, separated by exactly one whitespace, e.g. "100
     * web01 running" yields 100 and web01.
     */
    public List<ProxmoxVM> parseVmList(String text) {
        return parseList(text, "^\\s*([0-9-]+)\\s([a-zA-Z0-9-._]+)\\s+.*$");
    }

    @Override
    public void processLine(String line) {
        // Without a task every line is ignored, including the archive file name.
        if (task == null) return;
        if (isBackupTaskStarting(line)) startUpdateTaskTransferRate();

        Optional<ProxmoxProgress> proxmoxProgress = progressParser.parseLine(line);
        proxmoxProgress.ifPresent(this::updateProgress);

        // Archive creation in a container backup marks the end of the snapshot phase, so the
        // post-snapshot hook runs here.
        if (backupOfContainer && containerSnapshotDonePattern.matcher(line).find())
            onBackupSnapshotCompletion();

        Matcher m = backupFileNamePattern.matcher(line);
        if (m.find())
            backupFileName = m.group(1);
    }

    private boolean isBackupTaskStarting(String line) {
        return startTaskTransferRateLine.matcher(line).find();
    }

    private void startUpdateTaskTransferRate() {
        Registry.repo().task().addEmptyTaskTransferRate(task, DataTransferRateOperationType.NONE, true);
    }

    /**
     * Reports total and done bytes as task progress and feeds done bytes into the transfer-rate
     * record opened at task start.
     */
    private void updateProgress(ProxmoxProgress progressParser) {
        Registry.repo().task().updateProgress(task, progressParser.getTotalSizeByte(), progressParser.getBytesDone());
        Registry.repo().task().updateTaskTransferRate(task, progressParser.getBytesDone());
    }

    public String getBackupFileName() {
        return backupFileName;
    }

    public Integer getProgress() {
        return progress;
    }

    /**
     * Sequential scan: the Name line must be found first, then Nodes, then a "Membership
     * information" line; only after that is each line searched for an IPv4 address. If Name never
     * matches, nothing else is parsed.
     */
    HypervisorCluster parseHvCluster(String configuration, Hypervisor hypervisor) {
        List<String> lines = Arrays.stream(configuration.split(System.lineSeparator())).filter(StringUtils::isNotBlank).collect(Collectors.toList());
        Pattern clusterNamePattern = Pattern.compile("^Name:\\s+(\\S.*)$");
        Pattern nodesPattern = Pattern.compile("^Nodes:\\s+(\\d+)\\s*$");
        // Dotted IPv4 with each octet limited to 0–255; only the first address on a line is taken.
        Pattern nodeIpPattern = Pattern.compile("(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)");

        String clusterName = null;
        String nodes = null;
        ArrayList<String> nodeIps = new ArrayList<>();
        boolean membershipInformationSection = false;

        for (String line : lines) {
            if (clusterName == null) {
                Matcher clusterNameMatcher = clusterNamePattern.matcher(line);
                if (clusterNameMatcher.find()) clusterName = clusterNameMatcher.group(1).trim();
            } else if (nodes == null) {
                Matcher nodesMatcher = nodesPattern.matcher(line);
                if (nodesMatcher.find()) nodes = nodesMatcher.group(1).trim();
            } else if (membershipInformationSection) {
                Matcher nodeIpMatcher = nodeIpPattern.matcher(line);
                if (nodeIpMatcher.find()) nodeIps.add(nodeIpMatcher.group().trim());
            } else if (line.contains("Membership information")) {
                membershipInformationSection = true;
            }
        }

        return createHypervisorCluster(hypervisor, clusterName, nodes, nodeIps);
    }

    private HypervisorCluster createHypervisorCluster(Hypervisor hypervisor, String clusterName, String nodes, List<String> nodeIps) {
        // nodes holds only digits, but a count beyond int range would make parseInt throw; a
        // mismatch only logs a warning.
        if (nodes != null) {
            int nodeNumber = Integer.parseInt(nodes);
            if (nodeNumber != nodeIps.size()) logger.warn("Failed to parse all node ips from cluster configuration");
        }

        HypervisorCluster cluster = new HypervisorCluster();
        cluster.setUuid(nodeIps.stream().sorted().findFirst().orElse(hypervisor.getHost()));
        cluster.setName(clusterName == null ? "" : clusterName);

        return cluster;
    }

    /**
     * Keeps lines with a disk prefix, splits them on colon plus whitespace, and requires the key
     * to end in digits, which drops keys like "scsihw". CD-ROM entries are skipped. For example,
     * "scsi0: local-lvm:vm-100-disk-0,size=32G" splits into "scsi0" and the rest, because the
     * inner colon has no space after it.
     */
    public Map<String, VirtualMachineDisk> extractDisksFromConfig(String text, String vmUuid, boolean excludedByDefault) {
        return Arrays.stream(text.split(System.lineSeparator()))
                .filter(l -> StringUtils.startsWithAny(l, "ide", "sata", "scsi", "virtio", "mp"))
                .map(l -> l.split(":\\s+"))
                .filter(props -> props[0].matches(".*[0-9]+$"))
                .filter(props -> !props[1].contains("media=cdrom"))
                .map(props -> diskPropsToVmDisk(props[1], props[0], vmUuid, excludedByDefault))
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
    }

    /**
     * Name is the first comma token (the storage volume), and the UUID is vmUuid-interface. A
     * missing size counts as "0". When excludedByDefault is set, a disk is excluded unless backup
     * has a value other than "0"; otherwise it is excluded only when backup=0.
     */
    private VirtualMachineDisk diskPropsToVmDisk(String props, String diskInterface, String vmUuid, boolean excludedByDefault) {
        VirtualMachineDisk vmd = new VirtualMachineDisk();
        String[] tokens = props.split(",");
        vmd.setName(tokens[0]);
        vmd.setUuid(vmUuid + "-" + diskInterface);

        Map<String, String> otherProps = extractOtherProps(tokens);
        vmd.setSize(NumberUtil.getBytesFromHumanReadable(otherProps.getOrDefault("size", "0")));

        String backupChecked = otherProps.get("backup");
        boolean excluded = excludedByDefault ? (backupChecked == null || "0".equals(backupChecked)) : ("0".equals(backupChecked));
        vmd.setExcludedFromBackup(excluded);

        return vmd;
    }

    /**
     * Only key=value tokens are kept; a key that repeats makes toMap throw IllegalStateException.
     */
    private Map<String, String> extractOtherProps(String[] tokens) {
        return Arrays.stream(tokens)
                .filter(t -> t.contains("="))
                .map(t -> t.split("="))
                .collect(Collectors.toMap(t -> t[0], t -> t[1]));
    }


    /**
     * Matches name as a substring anywhere on the line, so "scsi1" also hits "scsi10". Props from
     * all hits are merged, and the same key on two lines throws.
     */
    public Map<String, String> extractOtherDiskPropsFromConfig(String text, String name) {
        return Arrays.stream(text.split(System.lineSeparator()))
                .filter(l -> l.contains(name))
                .map(l -> l.split(":\\s+")[1])
                .map(l -> l.split(","))
                .map(this::extractOtherProps)
                .flatMap(m -> m.entrySet().stream())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }


    /**
     * Plain substring test on each line, so a partial UUID also matches.
     */
    public boolean isSnapshotOnTheList(String text, String uuid) {
        return Arrays.stream(text.split(System.lineSeparator()))
                .anyMatch(line -> line.contains(uuid));
    }

    public void onBackupSnapshotCompletion() {
        if (onBackupSnapshotCompletionExecuted) return;
        if (vm == null) return;
        if (!vm.isPostSnapCmdExecEnabled()) return;
        // The flag is set before the remote call, so a failing command is not retried by later
        // lines.
        onBackupSnapshotCompletionExecuted = true;
        RemoteCommandExecutor.executeCommandOnPe(vm, task, null, AccessCmdType.POST);
    }

    public List<NetworkInterfaceCardInventoryRequest> extractInterfacesFromConfig(String text, String vmUuid, List<Network> networks) {
        // Network names must be unique or toMap throws.
        Map<String, Network> networksMap = networks.stream().collect(Collectors.toMap(Network::getName, Function.identity()));

        // For example, "net0: virtio=BC:24:11:00:00:01,bridge=vmbr0" becomes a NIC whose UUID is
        // "BC:24:11:00:00:01::" followed by vmUuid, on the vmbr0 network.
        return Arrays.stream(text.split(System.lineSeparator()))
                .filter(l -> StringUtils.startsWithAny(l, "net"))
                .map(l -> l.split(":\\s+"))
                .filter(this::checkPropValue)
                .filter(props -> isNetworkVisible(props[1], networksMap))
                .map(props -> toNic(props[1], props[0], vmUuid, networksMap))
                .collect(Collectors.toList());
    }

    /**
     * Visible only when the props name a bridge that exists among the known networks; otherwise
     * the interface is logged and dropped.
     */
    public boolean isNetworkVisible(String props, Map<String, Network> networksMap) {
        Map<String, String> otherProps = extractOtherProps(props.split(","));
        String bridgeName = otherProps.get("bridge");

        boolean result = bridgeName != null && networksMap.containsKey(bridgeName);
        if (!result) {
            logger.warn("Network interface filtered out due to missing bridge: '{}'. Available bridges: {}. Full props: '{}'",
                bridgeName, networksMap.keySet(), props);
        }

        return result;
    }

    /**
     * Same key and CD-ROM filter as the disk parsing.
     */
    private boolean checkPropValue(String[] props) {
        return props[0].matches(".*[0-9]+$") && !props[1].contains("media=cdrom");
    }

    private NetworkInterfaceCardInventoryRequest toNic(String props, String interfaceName, String vmUuid, Map<String, Network> networksMap) {
        NetworkInterfaceCardInventoryRequest invNic  = new NetworkInterfaceCardInventoryRequest();

        Map<String, String> otherProps = extractOtherProps(props.split(","));
        invNic.setNicUuid(getNicUuid(otherProps) + "::" + vmUuid);
        invNic.setNicName(interfaceName);
        invNic.setVirtualMachineUuid(vmUuid);
        // The bridge lookup cannot be null on this path, because isNetworkVisible has already
        // required it.
        invNic.setNetworkUuid(networksMap.get(otherProps.get("bridge")).getUuid());

        return invNic;
    }

    /**
     * Takes the value of the first NIC model key in the fixed order, then falls back to any value
     * that is a valid MAC. If neither exists, orElseThrow raises NoSuchElementException.
     */
    private String getNicUuid(Map<String, String> otherProps) {
        List<String> keys = List.of("virtio", "e1000", "rtl8139", "vmxnet3", "hwaddr");
        String key = keys.stream().filter(otherProps::containsKey).findFirst().orElse(null);

        if (key != null) return otherProps.get(key);
        return otherProps.values().stream().filter(StringUtil::isValidMACAddress).findFirst().orElseThrow();
    }

}
