/*
 * Turns XenAPI objects into the engine's VirtualMachineDisk maps and answers host-level questions.
 * getVmVdis collects the VDIs behind a VM's disk-type VBDs, mapVdiToVdiRecords fetches each
 * record, and mapVdiMapToDiskMap resolves each VDI's storage repository to a local name and GUID
 * before generateVmDisksFromVdiRecord builds the disks, grouped by VM GUID and then by disk UUID.
 * checkCbtSupport reads the host's license parameters, falling back to a separately built XML-RPC
 * client when the standard call fails with a duplicate-name error. getTransferAddress prefers a
 * dedicated transfer NIC address over the host.
 */
package eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver;

import com.xensource.xenapi.Connection;
import com.xensource.xenapi.Marshalling;
import com.xensource.xenapi.SR;
import com.xensource.xenapi.Session;
import com.xensource.xenapi.Types;
import com.xensource.xenapi.VBD;
import com.xensource.xenapi.VDI;
import com.xensource.xenapi.VM;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.importexportstrategy.parser.CustomTypeFactory;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public class CitrixXenServerUtil {

    private static final Logger log = LogManager.getLogger();

    private CitrixXenServerUtil(){
    }

    /**
     * Adds one VirtualMachineDisk per eligible VBD of the VDI into result, keyed by the owning
     * VM's local GUID; a VDI attached to several VMs yields an entry under each of them.
     */
    static void generateVmDisksFromVdiRecord(VM.Record vmRecord, Map<VM, VM.Record> vms,
            Map<String, NameAndGuid> vmUuidToNameAndGuidMap, VDI.Record vdiRecord, Connection con, Map<String, Map<String, VirtualMachineDisk>> result,
            NameAndGuid storageNameAndGuid) throws Types.XenAPIException, XmlRpcException {
        // The owner comes either from vmRecord or from looking up each VBD's VM in vms; with both
        // absent nothing can be attributed, so the method returns at once.
        if (vmRecord == null && (vms == null || vms.isEmpty())) {
            return;
        }
        for (VBD vbd : vdiRecord.VBDs) {
            // With vmRecord given, every VBD is treated as belonging to it and vms is not
            // consulted.
            VM.Record ownerRecord = vmRecord;
            if (ownerRecord == null) {
                VM vm = vbd.getVM(con);
                ownerRecord = vms.get(vm);
                if (ownerRecord == null) {
                    // VBDs whose VM is not in vms are skipped.
                    continue;
                }
            }
            // Snapshots, templates and VBDs of any type other than DISK are left out.
            if (!ownerRecord.isASnapshot && !ownerRecord.isATemplate && vbd.getType(con) == Types.VbdType.DISK) {
                NameAndGuid vmNG = vmUuidToNameAndGuidMap.get(ownerRecord.uuid);
                if (vmNG == null) {
                    // VMs unknown to the local inventory are logged and skipped rather than
                    // failing the whole listing.
                    log.warn("No VM found with UUID = {}", ownerRecord.uuid);
                    continue;
                }
                VirtualMachineDisk disk = new VirtualMachineDisk();
                disk.setName(vdiRecord.nameLabel);
                disk.setUuid(vdiRecord.uuid);
                disk.setSize(vdiRecord.virtualSize);
                disk.setVirtualMachine(vmNG);
                disk.setOriginalStorage(storageNameAndGuid);
                addDiskToVmToDiskMap(result, vmNG, disk);
            }
        }
    }

    private static void addDiskToVmToDiskMap(Map<String, Map<String, VirtualMachineDisk>> result, NameAndGuid vmNG, VirtualMachineDisk disk) {
        // A TreeMap per VM keeps disks ordered by UUID; a second VBD for the same VDI and VM
        // overwrites the same entry instead of duplicating it.
        Map<String, VirtualMachineDisk> vmDisks = result.computeIfAbsent(vmNG.getGuid(), k -> new TreeMap<>());
        vmDisks.put(disk.getUuid(), disk);
    }

    public static List<VDI> fetchVdiList(VM vm, Connection con) throws Types.XenAPIException, XmlRpcException {
        return getVmVdis(con, vm);
    }

    /**
     * Each VBD record needs its own remote call; only DISK-type VBDs contribute, and the order
     * follows iteration of the VBD set.
     */
    static List<VDI> getVmVdis(Connection con, VM vm) throws Types.XenAPIException, XmlRpcException {
        Set<VBD> vbdList = vm.getVBDs(con);
        List<VDI> vdiList = new LinkedList<>();
        for (VBD vbd : vbdList) {
            VBD.Record vbdRec = vbd.getRecord(con);
            if (vbdRec.type != Types.VbdType.DISK) {
                continue;
            }
            VDI vdi = vbdRec.VDI;
            vdiList.add(vdi);
        }
        return vdiList;
    }


    static Map<VDI, VDI.Record> mapVdiToVdiRecords(List<VDI> vdiList, Connection con) throws Types.XenAPIException, XmlRpcException {
        Map<VDI, VDI.Record> result = new HashMap<>();
        for (VDI vdi : vdiList) {
            // One remote record call per VDI; duplicates in the list collapse to a single key.
            result.put(vdi, vdi.getRecord(con));
        }
        return result;
    }

    static Map<String, VirtualMachineDisk> mapVdiMapToDiskMap(VirtualMachine vm,
            VM.Record vmRecord, Map<VDI, VDI.Record> disksRemote,
            Map<String, NameAndGuid> vmUuidToNameAndGuidMap, Connection con, Task task) throws Types.XenAPIException, XmlRpcException {
        Map<String, Map<String, VirtualMachineDisk>> result = new TreeMap<>();
        // All storage repository records are fetched once up front so each VDI's storage lookup is
        // a map get.
        Map<SR, SR.Record> storagesMap = SR.getAllRecords(con);
        Map<String, NameAndGuid> storageUuidtoLocalGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task);
        Map<String, NameAndGuid> storageUuidtoLocalGuidMapByHypervisorCluster = InventorySyncTaskUtil.getStorageUUIDToLocalGuidMapByHypervisorCluster(task);
        // Cluster-level entries replace plain ones with the same storage UUID, because putAll
        // overwrites existing keys.
        storageUuidtoLocalGuidMap.putAll(storageUuidtoLocalGuidMapByHypervisorCluster);
        for (Map.Entry<VDI, VDI.Record> e : disksRemote.entrySet()) {
            NameAndGuid storageNameAndGuid = findStorageNameAndGuid(storagesMap, storageUuidtoLocalGuidMap, e.getValue());
            // vms is null here, so only vmRecord is used and every qualifying disk is attributed
            // to that one VM.
            generateVmDisksFromVdiRecord(vmRecord, null, vmUuidToNameAndGuidMap, e.getValue(), con, result, storageNameAndGuid);
        }
        // Disks are grouped by the local GUID found for vmRecord's UUID; if that differs from
        // vm.getGuid(), or no disk qualified, the result is null.
        return result.get(vm.getGuid());
    }
    
    /**
     * Returns true only when the host's restrict_cbt license parameter exists and is not "true":
     * "false" gives true, while "true" or a missing key gives false.
     */
    public static boolean checkCbtSupport(Session session, Connection con) throws XmlRpcException, Types.XenAPIException {
        String cbtRestricted = null;
        try {
            Map<String, String> licParams = session.getThisHost(con).getLicenseParams(con);
            cbtRestricted = licParams.get("restrict_cbt");
        } catch (XmlRpcException e) {
            // Only the duplicate restrict_vtpm name error triggers the fallback; any other XML-RPC
            // error is rethrown as a new XmlRpcException carrying just its message.
            if (!e.getMessage().contains("Duplicate name: restrict_vtpm")) {
                throw new XmlRpcException(e.getMessage());
            }
            log.debug("Detected exception: {}, probably it occurred because of usage 8+ version of XCP", e.getMessage());
            log.debug("trying to fetch license param with custom client");
            // The fallback repeats the call through a new XML-RPC client bound to the same server
            // URL and session reference, with the host passed in wire form.
            Map<String, String> licParams = getLicanseParamsWithCustomParser(con.getConfig().getServerURL(), con.getSessionReference(), session.getThisHost(con).toWireString());
            cbtRestricted = licParams.get("restrict_cbt");
        }
        return cbtRestricted != null && !cbtRestricted.equals("true");
    }

    private static Map<String, String> getLicanseParamsWithCustomParser(URL serverURL, String sessionReference, String hostRef) throws XmlRpcException {
        // Arguments are the session reference then the host reference, each marshalled as an
        // XML-RPC value, as host.get_license_params takes them.
        Object[] refs = new Object[]{Marshalling.toXMLRPC(sessionReference), Marshalling.toXMLRPC(hostRef)};
        String request = "host.get_license_params";
        XmlRpcClient client = getCustomClient(serverURL);
        // The response is read as a map and its Value entry is converted to a string-to-string
        // map.
        return Types.toMapOfStringString(((Map) client.execute(request, refs)).get("Value"));
    }

    private static XmlRpcClient getCustomClient(URL serverURL) {
        XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
        config.setServerURL(serverURL);
        XmlRpcClient client = new XmlRpcClient();
        client.setConfig(config);
        // CustomTypeFactory takes the place of the client's default type factory when the reply is
        // parsed.
        client.setTypeFactory(new CustomTypeFactory(client));
        return client;
    }

    public static String getTransferAddress(Hypervisor hv) {
        // A null, empty or whitespace-only transfer NIC address falls back to the hypervisor host.
        if(StringUtils.isNotBlank(hv.getTransferNicAddress()))
            return hv.getTransferNicAddress();
        return hv.getHost();
    }

    /**
     * Resolves a VDI's storage reference to its record, then the record's UUID to the local name
     * and GUID; a null result means that storage has no local entry.
     */
    static NameAndGuid findStorageNameAndGuid(Map<SR, SR.Record> storagesMap, Map<String, NameAndGuid> storageUuidtoLocalGuidMap, VDI.Record vdiRecord) {
        SR.Record storageRecord = storagesMap.get(vdiRecord.SR);
        return storageUuidtoLocalGuidMap.get(storageRecord.uuid);
    }
}
