/*
 * Wraps a list of VM network interfaces, with a shared empty instance used in place of null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure;

import java.util.Collections;
import java.util.List;

public class KvmVmInterfaceList {

    public static final KvmVmInterfaceList EMPTY = new KvmVmInterfaceList(Collections.emptyList());

    private List<KvmVmInterface> interfaces;

    public List<KvmVmInterface> listAll() {
        return interfaces;
    }

    public static KvmVmInterfaceList of(List<KvmVmInterface> interfaces) {
        // A null list maps to EMPTY; any other list is stored without copying.
        return interfaces == null ? EMPTY : new KvmVmInterfaceList(interfaces);
    }

    private KvmVmInterfaceList(List<KvmVmInterface> interfaces) {
        this.interfaces = interfaces;
    }
}
