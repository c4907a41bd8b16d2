/*
 * Reads the proxy VM's project, zone, region, instance id and instance name from the GCE metadata
 * server once, when the class is initialized.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp;

import com.google.cloud.MetadataConfig;

public class ProxyVmMetadata {
    private ProxyVmMetadata() {
    }

    public static final String PROJECT_ID = MetadataConfig.getProjectId();
    public static final String ZONE = MetadataConfig.getZone();
    /**
     * The region is the zone minus its last dash-separated part, for example "us-central1-a"
     * becomes "us-central1".
     */
    public static final String REGION = GcpUtils.getRegionFromZoneName(MetadataConfig.getZone());
    public static final String INSTANCE_ID = MetadataConfig.getInstanceId();
    public static final String INSTANCE_NAME = MetadataConfig.getAttribute("instance/name");
}
