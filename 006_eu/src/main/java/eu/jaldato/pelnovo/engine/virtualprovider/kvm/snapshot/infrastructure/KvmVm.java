/*
 * Read-only model of a KVM virtual machine built from its parsed form. The factory converts every
 * parsed disk and interface and wraps them in list types. The two disk queries pass straight
 * through to the disk list, which decides what counts as a qcow2 or LVM disk.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.ParsedKvmVm;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;
import java.util.stream.Collectors;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class KvmVm {
    
    private String id;
    private String name;
    private KvmVmDiskList diskList;
    private KvmVmInterfaceList interfaceList;
    
    public List<KvmVmDisk> listQCow2Disks() {
        return diskList.listQCow2Disks();
    }
    
    public List<KvmVmDisk> listLvmDisks() {
        return diskList.listLvmDisks();
    }
    
    public static KvmVm of(ParsedKvmVm parsedKvmVm) {
        List<KvmVmDisk> disks = parsedKvmVm.getDisks().stream()
                .map(KvmVmDisk::of)
                .collect(Collectors.toList());
        List<KvmVmInterface> interfaces = parsedKvmVm.getInterfaces().stream()
                .map(KvmVmInterface::of)
                .collect(Collectors.toList());
    
        // Both lists are passed in parsed order, and the parsed UUID becomes the id.
        return new KvmVm(parsedKvmVm.getUuid(), parsedKvmVm.getName(), KvmVmDiskList.of(disks), KvmVmInterfaceList.of(interfaces));
    }
}
