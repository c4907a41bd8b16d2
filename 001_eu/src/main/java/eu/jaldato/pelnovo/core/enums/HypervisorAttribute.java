/*
 * Per-hypervisor settings that can be set, each tagged with an AttributeType and the hypervisor
 * types it applies to. getListByType selects the settings for one hypervisor type, and getName
 * gives each setting's lower-case key.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public enum HypervisorAttribute implements ISettableAttribute {
    /**
     * Each LIBVIRT setting lists both KVM and XEN, so either type returns all six.
     */
    LIBVIRTSSHTIMEOUT(AttributeType.SECONDS, Arrays.asList(HypervisorType.KVM, HypervisorType.XEN)),
    LIBVIRTSSHKNOWNHOSTSPATH(AttributeType.STRING, Arrays.asList(HypervisorType.KVM, HypervisorType.XEN)),
    LIBVIRTSSHPROGRESSREFRESHRATE(AttributeType.STRING, Arrays.asList(HypervisorType.KVM, HypervisorType.XEN)),
    LIBVIRTLVMSNAPSHOTSIZE(AttributeType.STRING, Arrays.asList(HypervisorType.KVM, HypervisorType.XEN)),
    LIBVIRTLVMSNAPSHOTEXTENTS(AttributeType.STRING, Arrays.asList(HypervisorType.KVM, HypervisorType.XEN)),
    LIBVIRTALWAYSEXPORTFULLIFVMTURNEDOFF(AttributeType.STRING, Arrays.asList(HypervisorType.KVM, HypervisorType.XEN)),

    /**
     * Singleton lists tie each CITRIX, PROXMOX and HYPERV setting to exactly one type.
     */
    CITRIXEXPORTREFRESHRATE(AttributeType.STRING, Collections.singletonList(HypervisorType.CITRIX)),
    CITRIXENABLEXVACOMPRESSION(AttributeType.STRING, Collections.singletonList(HypervisorType.CITRIX)),
    CITRIXSNAPSHOTREMOVALTIMEOUT(AttributeType.MINUTES, Collections.singletonList(HypervisorType.CITRIX)),

    PROXMOXBACKUPSTORAGE(AttributeType.STRING, Collections.singletonList(HypervisorType.PROXMOX)),
    PROXMOXCOMPRESSIONTYPE(AttributeType.STRING, Collections.singletonList(HypervisorType.PROXMOX)),
    PROXMOXNBDBUFFERRELEASEMAXATTEMPTS(AttributeType.STRING, Collections.singletonList(HypervisorType.PROXMOX)),
    PROXMOXNBDBUFFERRELEASETIMEOUT(AttributeType.MINUTES, Collections.singletonList(HypervisorType.PROXMOX)),
    PROXMOXNBDBUFFERRELEASEWAITPERIOD(AttributeType.SECONDS, Collections.singletonList(HypervisorType.PROXMOX)),
    PROXMOXAVAILABLENBDWAITPERIOD(AttributeType.SECONDS, Collections.singletonList(HypervisorType.PROXMOX)),
    PROXMOXCONNECTQCOW2TONBDWAITPERIOD(AttributeType.SECONDS, Collections.singletonList(HypervisorType.PROXMOX)),

    HYPERVEXPORTCHUNKSNUMBER(AttributeType.STRING, Collections.singletonList(HypervisorType.HYPERV));


    /**
     * Kind of value the setting takes, such as SECONDS, MINUTES or STRING.
     */
    private final AttributeType attributeType;
    private final List<HypervisorType> types;

    /**
     * Keeps declaration order, so CITRIX yields CITRIXEXPORTREFRESHRATE,
     * CITRIXENABLEXVACOMPRESSION, CITRIXSNAPSHOTREMOVALTIMEOUT. A type that no constant lists, or
     * null, gives an empty list, because contains returns false.
     */
    public static List<HypervisorAttribute> getListByType(HypervisorType type) {
        return Arrays.stream(HypervisorAttribute.values())
                .filter(e -> e.getTypes().contains(type))
                .collect(Collectors.toList());
    }

    /**
     * Lower-cases the whole constant name with no separators, e.g. PROXMOXNBDBUFFERRELEASETIMEOUT
     * becomes proxmoxnbdbufferreleasetimeout.
     */
    @Override
    public String getName() {
        return name().toLowerCase();
    }
}
