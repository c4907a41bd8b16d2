/*
 * Manages VDO volumes through LVM commands run with sudo. Each created VDO is a logical volume of
 * type vdo inside its own volume group of the same name, built on one device. Discovery joins the
 * JSON lvs and pvs reports to list every vdo-segment volume with its backing devices and
 * activation state, and it rejects reports of any other shape. Creation, growth, removal and
 * presence checks are single vgcreate/lvcreate, lvextend, vgremove and lvs calls. Space figures
 * come from vdostats, under a name built from the volume and its pool.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class LvmVdoConnector extends VdoConnector {

    private static final String SUDO = "sudo";
    private static final String LVCREATE_COMMAND = "lvcreate";
    private static final String VGCREATE_COMMAND = "vgcreate";
    private static final String VGREMOVE_COMMAND = "vgremove";
    private static final String LVEXTEND_COMMAND = "lvextend";
    private static final String LVS_COMMAND = "lvs";
    /**
     * Names the vdostats column that is counted in 1 KiB blocks.
     */
    private static final String VDOSTATS_TOTAL_SIZE = "1k-blocks";

    /**
     * One executor, made at construction, runs the create, grow, remove, presence and pool
     * lookups; discovery instead asks the factory for a new executor for each report.
     */
    private final ICommandExecutor executor;

    public LvmVdoConnector() {
        this(CommandExecutor::new, new VdoHost());
    }

    LvmVdoConnector(CommandExecutorFactory executorFactory, VdoHost host) {
        super(executorFactory, host);
        this.executor = executorFactory.create();
    }

    @Override
    List<Volume> discoverVolumes() throws IOException {
        // Each report must wrap exactly one report object, whose lv and pv arrays are then matched
        // by volume group name.
        JsonNode logicalVolumes = readLogicalVolumeReport();
        JsonNode physicalVolumes = readPhysicalVolumeReport();

        JsonNode logicalReports = requireArray(logicalVolumes, "report");
        JsonNode physicalReports = requireArray(physicalVolumes, "report");
        validateReportEnvelopes(logicalReports, physicalReports);

        JsonNode logicalRows = requireArray(logicalReports.get(0), "lv");
        JsonNode physicalRows = requireArray(physicalReports.get(0), "pv");

        List<Volume> volumes = new ArrayList<>();
        for (JsonNode row : logicalRows) {
            addVdoVolume(volumes, row, physicalRows);
        }
        return volumes;
    }

    private JsonNode readLogicalVolumeReport() throws IOException {
        return readJson(executorFactory.create().exec(
                java.util.List.of(SUDO, LVS_COMMAND, "--all", "--reportformat", "json",
                        "-o", "lv_path,lv_uuid,vg_name,segtype,lv_active"),
                true).getOutput());
    }

    private JsonNode readPhysicalVolumeReport() throws IOException {
        return readJson(executorFactory.create().exec(
                java.util.List.of(SUDO, "pvs", "--reportformat", "json",
                        "-o", "pv_name,vg_name"),
                true).getOutput());
    }

    private void validateReportEnvelopes(JsonNode logicalReports, JsonNode physicalReports)
            throws IOException {
        if (logicalReports.size() != 1 || physicalReports.size() != 1) {
            throw new IOException("Invalid LVM report envelope");
        }
    }

    private void addVdoVolume(List<Volume> volumes, JsonNode row, JsonNode physicalRows)
            throws IOException {
        // Any row whose segment type is not exactly vdo is skipped.
        if (!"vdo".equals(requiredText(row, "segtype"))) {
            return;
        }

        String group = requiredText(row, "vg_name");
        List<String> devices = resolveBackingDevices(group, physicalRows);
        boolean active = readActivationState(row);
        String path = requiredText(row, "lv_path");
        // The UUID value is discarded; only the check made by requiredText matters here.
        requiredText(row, "lv_uuid");
        volumes.add(new Volume(path, devices, active));
    }

    private List<String> resolveBackingDevices(String group, JsonNode physicalRows)
            throws IOException {
        // LinkedHashSet drops a physical volume that is listed twice while keeping report order,
        // and List.copyOf returns an unmodifiable list.
        LinkedHashSet<String> devices = new LinkedHashSet<>();
        for (JsonNode row : physicalRows) {
            addGroupDevice(devices, group, row);
        }
        if (devices.isEmpty()) {
            throw new IOException("Cannot resolve backing devices for VDO group " + group);
        }
        return List.copyOf(devices);
    }

    private void addGroupDevice(LinkedHashSet<String> devices, String group, JsonNode row)
            throws IOException {
        // The pvs side is read with path() and trimmed, so a row without vg_name yields an empty
        // string and matches no group.
        if (group.equals(row.path("vg_name").asText().trim())) {
            devices.add(requiredText(row, "pv_name"));
        }
    }

    private boolean readActivationState(JsonNode row) throws IOException {
        String active = requiredText(row, "lv_active");
        // Only the exact values active and inactive are accepted; anything else is an error rather
        // than being read as inactive.
        if (!"active".equals(active) && !"inactive".equals(active)) {
            throw new IOException("Unknown VDO activation state: " + active);
        }
        return "active".equals(active);
    }

    @Override
    public String createVdo(VdoParams vdoParams) throws IOException {
        checkIfDiskPartitioned(vdoParams.getDevicePath());
        // Presence is tested with lvs on the name, which is also the volume group name created
        // below; a zero exit code means it already exists.
        if (isVdoPresent(vdoParams.getVdoName())) {
            throw new ExternalAPIException(String.format("VG %s already exists for backup destination", vdoParams.getVdoName()));
        }

        // The group is created before the VDO volume inside it, which gets the same name, so
        // "bd_1" yields the path "/dev/bd_1/bd_1".
        createVolumeGroup(vdoParams);
        createLogicalVolume(vdoParams);
        return String.format("/dev/%s/%s", vdoParams.getVdoName(), vdoParams.getVdoName());
    }

    @Override
    public void growVdo(String vdoPath, String newSize) throws IOException {
        // -L passes newSize as the new absolute size, and -y answers any prompt.
        List<String> cmd = Arrays.asList(SUDO, LVEXTEND_COMMAND, "-y", "-L", newSize, vdoPath);
        executor.exec(cmd, true);
    }

    @Override
    public void removeVdo(String vdoName) {
        try {
            // Removing the whole volume group with -y removes its VDO volume too. An IOException
            // is wrapped in ExternalAPIException.
            List<String> cmd = Arrays.asList(SUDO, VGREMOVE_COMMAND, "-y", vdoName);
            executor.exec(cmd, true);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public boolean isVdoPresent(String vdoName) throws IOException {
        List<String> cmd = Arrays.asList(SUDO, LVS_COMMAND, vdoName);
        ExecResult result = executor.exec(cmd, false);
        return result.getReturnCode() == 0;
    }

    @Override
    public long getVdoTotalSpace(String vdoVolume) throws IOException {
        ExecResult result = getVdoStats(vdoVolume);
        // Blocks are 1 KiB, so 1048576 blocks give 1073741824 bytes.
        return Long.parseLong(FilesystemUtil.extractColumn(result.getOutput(), VDOSTATS_TOTAL_SIZE)) * 1024;
    }

    @Override
    protected ExecResult getVdoStats(String vdoVolume) throws IOException {
        // The vdostats name combines the last path segment with that volume's pool name. For
        // example, "/dev/bd_1/bd_1" with pool "p" gives "bd_1-p-vpool".
        String lvName = Paths.get(vdoVolume).getFileName().toString();
        String vdoName = String.format("%s-%s-vpool", lvName, getPoolName(lvName));
        return super.getVdoStats(vdoName);
    }

    private void createVolumeGroup(VdoParams vdoParams) throws IOException {
        List<String> cmd = Arrays.asList(SUDO, VGCREATE_COMMAND, vdoParams.getVdoName(), vdoParams.getDevicePath());
        executor.exec(cmd, true);
    }

    private void createLogicalVolume(VdoParams vdoParams) throws IOException {
        // --extents 100%FREE gives the volume all free space in the group, --virtualsize sets its
        // logical size, and --config sets the slab size in MiB for this command only.
        List<String> cmd = Arrays.asList(
                SUDO,
                LVCREATE_COMMAND,
                "--type", "vdo",
                "--name", vdoParams.getVdoName(),
                "-y",
                "--extents", "100%FREE",
                "--virtualsize", vdoParams.getVdoSizeString(),
                "--config", String.format("allocation/vdo_slab_size_mb=%s",
                        convertSizeToMib(vdoParams.getVdoSlabSizeString())),
                "--deduplication", "y",
                "--compression", "y",
                vdoParams.getVdoName()
        );
        executor.exec(cmd, true);
    }

    private String getPoolName(String vdoName) throws IOException {
        // Runs lvs for the pool_lv field and reads the value under the Pool header through
        // extractColumn.
        List<String> cmd = Arrays.asList(SUDO, LVS_COMMAND, "-o", "pool_lv", vdoName);
        ExecResult result = executor.exec(cmd, true);
        return FilesystemUtil.extractColumn(result.getOutput(), "Pool");
    }

    private long convertSizeToMib(String size) {
        String unit = size.substring(size.length() - 1);
        double quantity = Double.parseDouble(size.substring(0, size.length() - 1));
        Map<String, Long> multipliers = Map.of(
                "M", 1L,
                "G", 1024L,
                "T", 1024L * 1024L
        );
        // "2G" → 2048 and "32G" → 32768, with any fraction of a MiB truncated. A unit other than M, G or T
        // gives null, and unboxing throws NullPointerException.
        return (long) (quantity * multipliers.get(unit));
    }
}
