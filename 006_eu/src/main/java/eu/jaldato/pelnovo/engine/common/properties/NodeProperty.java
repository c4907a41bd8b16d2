/*
 * Lists the node's tunable settings, each pairing the key looked up in the node properties file
 * with the string used when that key is absent or blank. Every value, numeric, duration or
 * boolean, is kept as a string, so each consumer parses its own value. An empty default means the
 * setting has no value unless the file supplies one.
 */
package eu.jaldato.pelnovo.engine.common.properties;

public enum NodeProperty {
    /**
     * MaxRAMPercentage=25 caps the JVM's maximum heap at a quarter of available memory.
     */
    JAVA_OPTS("java.opts", "-XX:MaxRAMPercentage=25"),

    /**
     * The value is a colon-separated list; the default holds four entries.
     */
    VMWARE_TRANSPORT_MODES("vmware.transport.modes", "san:hotadd:nbd:nbdssl"),

    OPENSHIFT_VIRTUALIZATION_SIDEPOD_IMAGE("openshift.virtualization.sidepod.image", "quay.io/jaldato/sbr-openshift-virtualization-plugin"),
    OPENSHIFT_VIRTUALIZATION_SIDEPOD_STAGING_SIZE("openshift.virtualization.sidepod.staging.size", "1Gi"),
    /**
     * These resource settings default to empty, so nothing is set for them unless the file
     * provides a value.
     */
    OPENSHIFT_VIRTUALIZATION_SIDEPOD_REQUESTS_CPU("openshift.virtualization.sidepod.requests.cpu",""),
    OPENSHIFT_VIRTUALIZATION_SIDEPOD_LIMITS_CPU("openshift.virtualization.sidepod.limits.cpu",""),
    OPENSHIFT_VIRTUALIZATION_SIDEPOD_REQUESTS_MEMORY("openshift.virtualization.sidepod.requests.memory",""),
    OPENSHIFT_VIRTUALIZATION_SIDEPOD_LIMITS_MEMORY("openshift.virtualization.sidepod.limits.memory",""),
    OPENSHIFT_VIRTUALIZATION_SIDEPOD_TOLERATIONS("openshift.virtualization.sidepod.tolerations",""),

    OPENSHIFT_VIRTUALIZATION_MINIO_HOSTNAME("openshift.virtualization.minio.hostname", ""),
    OPENSHIFT_VIRTUALIZATION_S3_IMAGE("openshift.virtualization.s3.image", "docker.io/pgsty/silo:RELEASE.2026-09-03T13-18-01Z"),
    /**
     * Minutes as a string; a consumer must parse "15" itself.
     */
    OPENSHIFT_VIRTUALIZATION_VOLUME_CREATION_FROM_SNAPSHOT_TIMEOUT_MINUTES("openshift.virtualization.volume.creation.from.snapshot.timeout.minutes", "15"),

    OPENSHIFT_ROUTE_LOAD_BALANCER_IP("openshift.route.load.balancer.ip",""),
    OPENSHIFT_REQUEST_TIMEOUT_SECONDS("openshift.request.timeout.seconds", "10"),

    /**
     * The file keys end in "api.version" rather than "microversion", so the properties file must
     * use the key shown here, not the constant's name.
     */
    OPENSTACK_NOVA_API_MICROVERSION("openstack.nova.api.version","default"),
    OPENSTACK_CINDER_API_MICROVERSION("openstack.cinder.api.version","default"),
    /**
     * The key has no "openstack." prefix, unlike its neighbours.
     */
    OPENSTACK_MAX_ATTACHED_DISKS("max.attached.disks", "5"),

    OPENSTACK_CEPH_FULL_BLOCKSIZE_KIB("openstack.ceph.full.blocksize","64"),

    FILESYSTEM_STORE_CHUNK_SIZE("filesystem.store.chunksize", "16"),

    OS_SERVER_JAVA_OPTS("osserver.java.opts", "-Xmx4g"),

    OS_AGENT_CONTAINER_IMAGE("osagent.container.image", "quay.io/jaldato/sbr-osagent:7.5.0-4"),
    OS_AGENT_CONTAINER_DEBUG_SSH_PORT("osagent.container.debug.ssh.port", ""),

    CLOUD_SERVER_JAVA_OPTS("cloudserver.java.opts", "-Xmx4g"),

    TAPES_RING_BUFFER_SIZE("tapes.ring.buffer.size", "16"),
    TAPES_TRANSFER_BUFFER_SIZE_KB("tapes.transfer.buffer.size.kb", "1024"),
    TAPES_UPLOAD_THREADS("tapes.upload.threads", "6"),

    CLOUD_AND_OSSERVER_NODE_USERNAME("cloud.and.osserver.node.username", "node"),
    CLOUD_AND_OSSERVER_NODE_PASSWORD("cloud.and.osserver.node.password", "Io9EjKd+s0vsEi9dx+UbpEi0rx4niZ5IJNqgghuUPE54L6XzRtYr+SVbh3A="),

    SBR_CALLBACK_HOST("sbr.callback.host", ""),

    HYPERV_TIMEOUT_SEC("hyperv.timeout.sec", "600"),

    CBT_HASH_CALCULATION_THREADS("cbt.hash.calculation.threads", "4"),

    NFS_SHARE_HOSTS_OVERRIDE("nfs.share.hosts.override", ""),
    /**
     * The file key is "proxmox.ceph.path", which does not match the constant's name.
     */
    PROXMOX_CEPH_CONFIG_DIR_OVERRIDE("proxmox.ceph.path", ""),

    FAKE_STRATEGY("fake.strategy", "empty"),
    /**
     * ISO-8601 duration: "PT1S" is one second.
     */
    FAKE_DELAY("fake.delay", "PT1S"),
    FAKE_HVM_CONFIGURATION("fake.hvm.configuration", "/opt/pelnovo/node/fake/hvm.json"),
    FAKE_HV_CONFIGURATION("fake.hv.configuration", "/opt/pelnovo/node/fake/hv.json"),

    NUTANIX_EXPORT_STRATEGY("nutanix.export.strategy", "parallel"),
    NUTANIX_EXPORT_PARALLEL_MODE("nutanix.export.parallel.mode", "chain"),
    /**
     * These two keys use hyphens rather than dots in their last part.
     */
    NUTANIX_EXPORT_PARALLEL_DISK_THREADS("nutanix.export.parallel.disk-threads", "3"),
    NUTANIX_EXPORT_PARALLEL_METADATA_THREADS("nutanix.export.parallel.metadata-threads", "3"),
    /**
     * ISO-8601 duration: "P2D" is two days.
     */
    NUTANIX_EXPORT_PARALLEL_TIMEOUT("nutanix.export.parallel.timeout", "P2D"),
    NUTANIX_EXPORT_PARALLEL_PRESTART("nutanix.export.parallel.prestart", "true"),
    NUTANIX_WRITER_BENCHMARK_FILE("nutanix.writer.benchmark.file", "false"),
    NUTANIX_WRITER_BENCHMARK_FILE_PATH("nutanix.writer.benchmark.file.path", "/pelnovo_data/nutanix_export_details"),
    NUTANIX_WRITER_LOG_INTERVAL("nutanix.writer.log.interval", "60");

    /**
     * Key as written in the properties file; lookups match it exactly.
     */
    private final String name;
    private final String defaultValue;

    public String getName() {
        return name;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    NodeProperty(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
