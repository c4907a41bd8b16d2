/*
 * Exposes the current VM's name, resource id, resource group, region and zone as constants filled
 * from the metadata service when the class first loads. A failed lookup therefore breaks class
 * initialisation. A blank zone becomes a null ZONE.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm;

import static org.apache.commons.lang3.StringUtils.isNotBlank;

import com.azure.core.management.Region;
import com.azure.resourcemanager.resources.fluentcore.arm.AvailabilityZoneId;

public class ProxyVmMetadata {
	public static final String INSTANCE_NAME = MetadataFetcher.getName();
	public static final String INSTANCE_ID = MetadataFetcher.getResourceId();
	public static final String RESOURCE_GROUP_NAME = MetadataFetcher.getResourceGroupName();
	public static final Region REGION = Region.fromName(MetadataFetcher.getLocation());
	/**
	 * Null means the VM has no availability zone; callers check for null before using it.
	 */
	public static final AvailabilityZoneId ZONE = getZone();

	private static AvailabilityZoneId getZone() {
		var availabilityZoneId = MetadataFetcher.getZone();
		if (isNotBlank(availabilityZoneId)) {
			return AvailabilityZoneId.fromString(availabilityZoneId);
		}
		return null;
	}

	/**
	 * Unlike ZONE, this asks the metadata service again on every call and returns "-" when the
	 * zone is blank.
	 */
	public static String getEffectiveZoneName() {
		var availabilityZoneId = MetadataFetcher.getZone();
		if (isNotBlank(availabilityZoneId)) {
			return availabilityZoneId;
		}
		return "-";
	}

	private ProxyVmMetadata() {
	}
}
