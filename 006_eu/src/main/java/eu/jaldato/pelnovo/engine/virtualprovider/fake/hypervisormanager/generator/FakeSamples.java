/*
 * Holds shared text prefixes for fake domain objects. Generators append an index to most of them,
 * so index 3 with VM_NAME gives vm_name_3. Subclasses can use the names without qualifying them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator;

public class FakeSamples {

    /** AuthDomain */
    public static final String AUTH_DOMAIN_NAME = "authentication_domain_name_";
    public static final String AUTH_DOMAIN_INTERNAL_ID = "internal_id_";
    public static final String AUTH_DOMAIN_EXTERNAL_ID = "external_id_";

    public static final String DATA_CENTER_NAME = "data_center_name_";

    public static final String HV_CLUSTER_NAME = "cluster_name_";

    public static final String HV_STORAGE_NAME = "storage_name_";

    public static final String PROJECT_NAME = "project_name_";

    public static final String ACCESS_KEY_NAME = "access_key_name_";

    public static final String SECURITY_GROUP_NAME = "security_group_name_";

    public static final String VM_FLAVOR_NAME = "vm_flavor_name_";

    /**
     * Unlike the other values, this is a complete host and port with no trailing underscore, so it
     * is meant to be used as-is rather than as a prefix.
     */
    public static final String HV_HOST_NAME = "203.0.113.7:2137";

    public static final String VM_DISK_NAME = "disk_name_";

    public static final String NIC_NAME = "network_interface_card_name_";

    public static final String VM_NAME = "vm_name_";

    /**
     * Same text as AUTH_DOMAIN_INTERNAL_ID, so ids built from either constant for the same index
     * are equal.
     */
    public static final String VM_INTERNAL_ID = "internal_id_";

}
