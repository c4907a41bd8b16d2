package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A VM as its libvirt domain XML describes it: name, uuid, disks and network interfaces.
 */
@Getter
@Setter
public class ParsedKvmVm {
    private String name;
    private String uuid;
    private List<ParsedKvmVmDisk> disks = new ArrayList<>();
    private List<ParsedKvmVmInterface> interfaces = new ArrayList<>();
}
