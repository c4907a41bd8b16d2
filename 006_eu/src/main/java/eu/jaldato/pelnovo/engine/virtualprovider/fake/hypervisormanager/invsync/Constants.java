/*
 * Names the JSON source files, one per inventory entity type handled by the fake inventory sync,
 * such as hypervisor.json or virtual_machine.json. No file is named for security groups or VM
 * disks. The class is final with a private constructor and serves only as a holder for these
 * string constants.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync;

final class Constants {

    public static final String HYPERVISOR_SOURCE_FILE = "hypervisor.json";
    public static final String VIRTUAL_MACHINE_SOURCE_FILE = "virtual_machine.json";
    public static final String NETWORK_SOURCE_FILE = "network.json";
    public static final String NETWORK_INTERFACE_CARD_SOURCE_FILE = "network_interface_card.json";
    public static final String DATA_CENTER_SOURCE_FILE = "data_center.json";
    public static final String CLUSTER_SOURCE_FILE = "cluster.json";
    public static final String HYPERVISOR_STORAGE_SOURCE_FILE = "hypervisor_storage.json";
    public static final String PROJECT_SOURCE_FILE = "project.json";
    public static final String VIRTUAL_MACHINE_FLAVOR_SOURCE_FILE = "virtual_machine_flavor.json";
    public static final String ACCESS_KEY_SOURCE_FILE = "access_key.json";
    public static final String AUTHENTICATION_DOMAIN_SOURCE_FILE = "authentication_domain.json";

    private Constants(){}
}
