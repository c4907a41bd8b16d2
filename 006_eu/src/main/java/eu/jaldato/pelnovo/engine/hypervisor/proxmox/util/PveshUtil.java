/*
 * Finds which cluster node hosts a VM or container by running pvesh over SSH and parsing its
 * pipe-delimited table output. Each public call reruns the commands it needs, so results are never
 * cached: getNodeIpById lists resources and then cluster status, while getVmContainerNodeLocations
 * joins every resource row to a node-name-to-IP map. All parsing goes through parseOutputTable,
 * whose first row is the header used to find columns by name.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.util;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnectorFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class PveshUtil {

    private final SshConnector ssh;

    public PveshUtil(Hypervisor hypervisor, Task task) {
        ssh = SshConnectorFactory.createSshConnector(hypervisor, task);
    }

    /**
    * Returns ip address of node on which the vm with specified {@code id} is located.
    * The vm location is determined based on the {@code id} value.
    *
    * @param id id of target virtual machine
    * @return ip address of node on which the vm/container is located
    */
    public String getNodeIpById(String id) {
        // Runs two pvesh commands: one to find the node name, one to resolve its IP.
        return getNodeIpByName(getNodeNameById(id));
    }

    /**
     * Returns locations of all vms and containers
     * which are distributed on the cluster
     *
     * @return list of vm/container ids with the ip address of the node they are located on
     */
    public List<VmContainerNodeLocation> getVmContainerNodeLocations() {
        // One resources listing plus one status listing serve all VMs, so the cost doesn't grow
        // with the VM count.
        List<List<String>> rows = listAllVms();

        List<String> headers = rows.get(0);
        List<List<String>> vms = rows.subList(1, rows.size());

        int idColumnIndex = getColumnIndex(headers, "id");
        int nodeColumnIndex = getColumnIndex(headers, "node");

        Map<String, String> nodes = getNodes();

        return vms.stream()
                .map(vm -> getVmContainerLocation(vm.get(idColumnIndex), vm.get(nodeColumnIndex), nodes))
                .collect(Collectors.toList());
    }

    private List<List<String>> listAllVms()  {
        String listVmsCmd = "pvesh get /cluster/resources --type vm";
        ExecResult listVmsResult = ssh.exec(listVmsCmd);

        return parseOutputTable(listVmsResult.getOutput());
    }

    private List<List<String>> listAllNodes() {
        String listNodesCmd = "pvesh get /cluster/status";
        ExecResult listNodesResult = ssh.exec(listNodesCmd);

        return parseOutputTable(listNodesResult.getOutput());
    }

    /**
     * Resource ids look like "qemu/100" or "lxc/200"; the numeric part becomes the id and the
     * prefix sets qemuType. A node missing from the map, or any other id form, throws.
     */
    private VmContainerNodeLocation getVmContainerLocation(String id, String nodeName, Map<String, String> nodes) {
        String nodeIp = nodes.get(nodeName);

        if (nodeIp == null) {
            throw new ExternalAPIException("Could not find node with name (" + nodeName + ")");
        }

        Matcher qemuIdMatcher = Pattern.compile("qemu/(\\d+)").matcher(id);
        if (qemuIdMatcher.find())  {
            return new VmContainerNodeLocation(qemuIdMatcher.group(1), true, nodeIp);
        }

        Matcher lxcIdMatcher = Pattern.compile("lxc/(\\d+)").matcher(id);
        if (lxcIdMatcher.find()) {
            return new VmContainerNodeLocation(lxcIdMatcher.group(1), false, nodeIp);
        }

        throw new ExternalAPIException("Could not parse id value from output table");
    }

    private String getNodeNameById(String id)  {
        List<List<String>> rows = listAllVms();

        List<String> headers = rows.get(0);
        List<List<String>> vms = rows.subList(1, rows.size());

        int idColumnIndex = getColumnIndex(headers, "id");
        int nodeColumnIndex = getColumnIndex(headers, "node");

        // Requires an exact "lxc/<id>" or "qemu/<id>" match, so id "10" won't match "qemu/100";
        // the first matching row wins.
        return vms.stream()
                .filter(vm -> vm.get(idColumnIndex).equals("lxc/" + id) || vm.get(idColumnIndex).equals("qemu/" + id))
                .map(vm -> vm.get(nodeColumnIndex))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("Could not find hypervisor on which vm/container is located. " +
                        "Vm/container with id (" + id + ") was not found"));
    }

    private String getNodeIpByName(String nodeName) {
        List<List<String>> rows = listAllNodes();

        List<String> headers = rows.get(0);
        List<List<String>> nodes = rows.subList(1, rows.size());


        int nameColumnIndex = getColumnIndex(headers, "name");
        int typeColumnIndex = getColumnIndex(headers, "type");
        int ipColumnIndex = getColumnIndex(headers, "ip");

        // Only rows of type "node" count, so the cluster entry in the status table can't match a
        // node name.
        return nodes.stream()
                .filter(node -> node.get(nameColumnIndex).equals(nodeName) && node.get(typeColumnIndex).equals("node"))
                .map(node -> node.get(ipColumnIndex))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("Could not find node with name (" + nodeName + ")"));
    }

    private Map<String, String> getNodes() {
        List<List<String>> rows = listAllNodes();

        List<String> headers = rows.get(0);
        List<List<String>> nodes = rows.subList(1, rows.size());

        int nameColumnIndex = getColumnIndex(headers, "name");
        int typeColumnIndex = getColumnIndex(headers, "type");
        int ipColumnIndex = getColumnIndex(headers, "ip");

        // Collectors.toMap throws IllegalStateException if two node rows share a name.
        return nodes.stream()
                .filter(node -> node.get(typeColumnIndex).equals("node") )
                .collect(Collectors.toMap(
                        node -> node.get(nameColumnIndex),
                        node -> node.get(ipColumnIndex))
                );
    }

    /**
     * Splits on the JVM's line separator and keeps only lines containing "|". Each kept line is
     * split on "|" and its first piece, the text before the leading pipe, is dropped: "| qemu/100
     * | pve1 |" gives ["qemu/100", "pve1"], since split discards the trailing empty piece.
     */
    private List<List<String>> parseOutputTable(String output) {
        List<List<String>> rows = Arrays.stream(output.split(System.lineSeparator()))
                .filter(StringUtils::isNotBlank)
                .filter(line -> line.contains("|"))
                .map(line -> line.split("\\|"))
                .map(Arrays::asList)
                .map(values -> values.subList(1, values.size()))
                .map(values -> values.stream()
                        .map(String::trim)
                        .collect(Collectors.toList())
                )
                .collect(Collectors.toList());

        if (rows.isEmpty()) {
            throw new ExternalAPIException("Could not parse output of the pvesh command. List of rows is empty");
        }


        // Every row must have as many columns as the header, so get(index) on any row stays in
        // range.
        if (!rows.stream().allMatch(row -> row.size() == rows.get(0).size())) {
            throw new ExternalAPIException("Could not parse output of the pvesh command. " +
                    "At least one one row has different column length");
        }

        return rows;
    }

    /**
     * Header names must match exactly; the same exception text is used for both the resources and
     * the status tables.
     */
    private int getColumnIndex(List<String> headers, String columnName) {
        int columnIndex = headers.indexOf(columnName);

        if (columnIndex == -1) {
            throw new ExternalAPIException("Could not find hypervisor on which vm/container is located. " +
                    "Column \"" + columnName + "\" was not found");
        }

        return columnIndex;
    }

}
