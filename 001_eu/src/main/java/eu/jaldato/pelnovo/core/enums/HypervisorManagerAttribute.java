/*
 * Settable options for hypervisor managers, each tagged with an AttributeType and the manager
 * types it belongs to. getListByType picks the options for one manager type in declaration order,
 * and getName yields the lower-case key.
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
public enum HypervisorManagerAttribute implements ISettableAttribute {
    /**
     * Every RHV-prefixed option lists both RHEV and RHV, so each of those two types gets the same
     * seven options.
     */
    RHVSNAPSHOTCLONETIMEOUT(AttributeType.MINUTES, Arrays.asList(HypervisorManagerType.RHEV, HypervisorManagerType.RHV)),
    RHVSNAPSHOTCREATIONTIMEOUT(AttributeType.MINUTES, Arrays.asList(HypervisorManagerType.RHEV, HypervisorManagerType.RHV)),
    RHVSNAPSHOTREMOVALTIMEOUT(AttributeType.MINUTES, Arrays.asList(HypervisorManagerType.RHEV, HypervisorManagerType.RHV)),
    RHVVMEXPORTTIMEOUT(AttributeType.MINUTES, Arrays.asList(HypervisorManagerType.RHEV, HypervisorManagerType.RHV)),
    RHVDISKUNLOCKTIMEOUT(AttributeType.MINUTES, Arrays.asList(HypervisorManagerType.RHEV, HypervisorManagerType.RHV)),
    RHVMULTIDATACENTEREXPORT(AttributeType.STRING, Arrays.asList(HypervisorManagerType.RHEV, HypervisorManagerType.RHV)),
    RHVDCTOSDMAPPINGS(AttributeType.MAPPING, Arrays.asList(HypervisorManagerType.RHEV, HypervisorManagerType.RHV)),

    /**
     * Oracle, AWS, vCenter and Nutanix options are bound to a single manager type through
     * singleton lists.
     */
    OVMJOBSTATUSPOLLINGINTERVAL(AttributeType.SECONDS, Collections.singletonList(HypervisorManagerType.ORACLE)),
    OVMPOOLTOREPOMAPPINGS(AttributeType.MAPPING, Collections.singletonList(HypervisorManagerType.ORACLE)),
    OVMEXPORTCLONETYPEOVERRIDE(AttributeType.STRING, Collections.singletonList(HypervisorManagerType.ORACLE)),

    AWSSNAPSHOTCREATIONTIMEOUT(AttributeType.MINUTES, Collections.singletonList(HypervisorManagerType.AWS)),
    AWSIMAGECREATIONTIMEOUT(AttributeType.MINUTES, Collections.singletonList(HypervisorManagerType.AWS)),
    AWSVOLUMEACTIONSTIMEOUT(AttributeType.MINUTES, Collections.singletonList(HypervisorManagerType.AWS)),
    AWSINSTANCECREATIONTIMEOUT(AttributeType.MINUTES, Collections.singletonList(HypervisorManagerType.AWS)),

    /**
     * The key comes from the constant as spelled, "vmwaretagcategory", which names the setter of
     * VmwareSettings' vmwareTagCategory.
     */
    VMWARETAGCATEGORY(AttributeType.STRING, Collections.singletonList(HypervisorManagerType.VCENTER)),

    NUTANIXSNAPSHOTREMOVALTIMEOUT(AttributeType.MINUTES, Collections.singletonList(HypervisorManagerType.NUTANIX));


    /**
     * Value kind, e.g. MINUTES for the timeouts or MAPPING for the two mapping options.
     */
    private final AttributeType attributeType;
    /**
     * Manager types the option applies to; getListByType filters on this list.
     */
    private final List<HypervisorManagerType> types;

    /**
     * AWS returns the four AWS timeouts; a type that none lists, such as HYPERV or AZURE, or null,
     * returns an empty list.
     */
    public static List<HypervisorManagerAttribute> getListByType(HypervisorManagerType type) {
        return Arrays.stream(HypervisorManagerAttribute.values())
                .filter(e -> e.getTypes().contains(type))
                .collect(Collectors.toList());
    }

    /**
     * Lower-cases the constant name, e.g. NUTANIXSNAPSHOTREMOVALTIMEOUT becomes
     * nutanixsnapshotremovaltimeout.
     */
    @Override
    public String getName() {
        return name().toLowerCase();
    }
}
