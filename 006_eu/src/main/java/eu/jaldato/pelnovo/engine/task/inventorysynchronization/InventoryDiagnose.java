/*
 * Collects timing entries while a task's inventory is synchronized, then prints them as an ASCII
 * table at debug level. Each addDiagnoseLog call records how long has passed since the previous
 * call and how many items the inventory part held. printDiagnoseLog turns the collected entries
 * into rows through toTable, formatTable and rowLine, skipping INIT and FINALIZE entries. Errors
 * while adding or printing are logged and swallowed, so diagnostics never stop the synchronization
 * itself.
 */
package eu.jaldato.pelnovo.engine.task.inventorysynchronization;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.InventoryDTO;
import eu.jaldato.pelnovo.engine.task.sync.InventorySyncTaskType;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InventoryDiagnose {
    private static final Logger log = LogManager.getLogger(InventoryDiagnose.class);
    private final Task task;
    /**
     * Grows with every successful addDiagnoseLog call and is never cleared here, so one instance
     * covers one run.
     */
    private List<DiagnoseEntry> diagnoseLog = new ArrayList<>();
    /**
     * Time passed in by the previous addDiagnoseLog call; 0 means no call has been made yet.
     */
    private long lastTime;

    public InventoryDiagnose(Task task) {
        this.task = task;
    }

    /**
     * The size argument wins when positive; 0 or a negative value makes the count come from the
     * inventory itself. The timestamp is the wall clock at the time of the call, while the
     * duration uses the passed-in time. If building fails, for example when inv has no type, the
     * error is logged and no entry is added.
     */
    public void addDiagnoseLog(InventoryDTO inv, Phase serverProcess, long currentTimeInMilliseconds, int size) {
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    .withZone(ZoneId.systemDefault());
            String formattedTimestamp = formatter.format(Instant.now());

            DiagnoseEntry diagnoseEntry = DiagnoseEntry.builder()
                    .type(inv.getType().toString())
                    .size(size > 0 ? size : getSize(inv))
                    .serverProcess(serverProcess)
                    .timestamp(formattedTimestamp)
                    .duration(getDuration(currentTimeInMilliseconds))
                    .build();
            diagnoseLog.add(diagnoseEntry);
        } catch (Exception e) {
            log.error("Error while add diagnose log.", e);
        }
    }

    /**
     * Returns the gap since the previous call and moves lastTime forward; the first call only sets
     * the start point and reports 0. Calls at 1000, 1500 and 4000 give 0, 500 and 2500.
     */
    private long getDuration(long currentTimeInMilliseconds) {
        if (lastTime == 0) {
            lastTime = currentTimeInMilliseconds;
            return 0;
        }
        long duration = currentTimeInMilliseconds - lastTime;
        lastTime = currentTimeInMilliseconds;
        return duration;
    }

    /**
     * Counts the items in the collection that matches the inventory's type, treating a null
     * collection as 0; types with no case here also give 0.
     */
    private int getSize(InventoryDTO inv) {
        try {
            return switch (inv.getType()) {
                case DATACENTERS -> inv.getRemoteDataCenters() != null ? inv.getRemoteDataCenters().size() : 0;
                case CLUSTERS -> inv.getClustersRemote() != null ? inv.getClustersRemote().size() : 0;
                case HYPERVISORS -> inv.getRemoteHVs() != null ? inv.getRemoteHVs().size() : 0;
                case HV_STORAGES -> inv.getHypervisorRemoteStorages() != null ? inv.getHypervisorRemoteStorages().size() : 0;
                case VMS -> inv.getRemoteVMs() != null ? inv.getRemoteVMs().size() : 0;
                // VM disks are grouped in nested maps, so the inner map sizes are added up; two
                // groups of 3 and 4 disks give 7.
                case VM_DISKS -> inv.getRemoteVmDisks() != null ? inv.getRemoteVmDisks().values().stream().mapToInt(Map::size).sum() : 0;
                case HVM_PROJECTS -> inv.getHvmProjects() != null ? inv.getHvmProjects().size() : 0;
                case NETWORKS -> inv.getRemoteNetworks() != null ? inv.getRemoteNetworks().size() : 0;
                case NICS -> inv.getRemoteNetworkInterfaceCards() != null ? inv.getRemoteNetworkInterfaceCards().size() : 0;
                case ACCESS_KEYS -> inv.getRemoteAccessKeys() != null ? inv.getRemoteAccessKeys().size() : 0;
                case AUTHENTICATION_DOMAINS -> inv.getRemoteAuthenticationDomains() != null ? inv.getRemoteAuthenticationDomains().size() : 0;
                case SECURITY_GROUPS -> inv.getSecurityGroups() != null ? inv.getSecurityGroups().size() : 0;
                case VM_FLAVORS -> inv.getRemoteVmFlavors() != null ? inv.getRemoteVmFlavors().size() : 0;
                default -> 0;
            };
        } catch (Exception e) {
            log.error("Error while calculating {} size of inventory", inv.getType(), e);
            return 0;
        }
    }

    /**
     * Logged at debug level only, so nothing shows unless that level is enabled for this logger.
     */
    public void printDiagnoseLog() {
        try {
            String table = toTable(diagnoseLog);
            log.debug("\n Inventory synchronization summary for task {} \n{}", task.getGuid(), table);
        } catch (Exception e) {
            log.error("Error while printing diagnose log", e);
        }
    }

    /**
     * Builds seven columns per entry; the Message column holds the entry's toString summary, not
     * its message field.
     */
    private static String toTable(List<DiagnoseEntry> entries) {
        List<String> headers = List.of(
                "Timestamp",
                "Type",
                "Size",
                "Duration(ms)",
                "Duration(s)",
                "Units per second",
                "Message"
        );
        // Entries whose type string equals the INIT or FINALIZE task type name are left out of the
        // table.
        List<String> skipType = List.of(
            InventorySyncTaskType.INIT.toString(),
            InventorySyncTaskType.FINALIZE.toString()
        );
        List<String[]> rows = new ArrayList<>();
        for (DiagnoseEntry diagnoseEntry : entries) {
            if (skipType.contains(diagnoseEntry.getType())) {
                continue;
            }
            rows.add(new String[] {
                    nz(diagnoseEntry.getTimestamp()),
                    nz(diagnoseEntry.getType()),
                    String.valueOf(diagnoseEntry.getSize()),
                    String.valueOf(diagnoseEntry.getDuration()),
                    String.valueOf(TimeUnit.MILLISECONDS.toSeconds(diagnoseEntry.getDuration())),
                    String.valueOf(getUnitsPerSecond(diagnoseEntry)),
                    diagnoseEntry.toString()
            });
        }
        // Columns 3, 4 and 5 are the two duration columns and the units-per-second column, which
        // are right-aligned.
        return formatTable(headers, rows, Set.of(3, 4, 5));
    }

    /**
     * Divides the size by whole seconds using integer division; under one second the size is
     * returned unchanged, so that no division by zero can happen. Size 500 over 2500 ms gives 500
     * / 2 = 250; size 500 over 800 ms gives 500.
     */
    private static long getUnitsPerSecond(DiagnoseEntry diagnoseEntry) {
        if (TimeUnit.MILLISECONDS.toSeconds(diagnoseEntry.getDuration()) < 1) {
            return diagnoseEntry.getSize();
        }
        return diagnoseEntry.getSize() / TimeUnit.MILLISECONDS.toSeconds(diagnoseEntry.getDuration());
    }

    private static String nz(String s) {
        return s == null ? "-" : s;
    }

    /**
     * Each column is as wide as its longest cell or its header, so widths are never smaller than
     * the header length. Separator lines add two dashes per column to match the single space that
     * rowLine puts on each side of a cell.
     */
    private static String formatTable(List<String> headers, List<String[]> rows, Set<Integer> rightAlignCols) {
        int cols = headers.size();
        int[] widths = new int[cols];
        for (int i = 0; i < cols; i++) {
            widths[i] = headers.get(i).length();
        }
        for (String[] r : rows) {
            for (int i = 0; i < cols; i++) {
                // Null or empty cells are measured as "-", the same text that rowLine prints for
                // them, so the widths stay in line with the output.
                String cell = (r[i] != null && !r[i].isEmpty()) ? r[i] : "-";
                widths[i] = Math.max(widths[i], cell.length());
            }
        }
        // With widths 4 and 2 this gives "+------+----+".
        String sep = "+" + Arrays.stream(widths)
                .mapToObj(w -> "-".repeat(w + 2))
                .collect(Collectors.joining("+")) + "+";

        StringBuilder sb = new StringBuilder();
        sb.append(sep).append('\n');
        sb.append(rowLine(headers.toArray(new String[0]), widths, rightAlignCols)).append('\n');
        sb.append(sep).append('\n');
        for (String[] r : rows) {
            sb.append(rowLine(r, widths, rightAlignCols)).append('\n');
        }
        sb.append(sep);
        return sb.toString();
    }

    /**
     * Pads each cell to its column width with printf-style width specifiers; "%12s" right-aligns
     * and "%-12s" left-aligns within 12 characters. The number of cells printed is taken from the
     * cells array, so every row must have the same number of cells as the widths array.
     */
    private static String rowLine(String[] cells, int[] widths, Set<Integer> rightAlignCols) {
        StringBuilder sb = new StringBuilder("|");
        for (int i = 0; i < cells.length; i++) {
            String cell = (cells[i] != null && !cells[i].isEmpty()) ? cells[i] : "-";
            boolean right = rightAlignCols.contains(i);
            String padded = right ? String.format("%" + widths[i] + "s", cell)
                    : String.format("%-" + widths[i] + "s", cell);
            sb.append(' ').append(padded).append(' ').append('|');
        }
        return sb.toString();
    }
}
