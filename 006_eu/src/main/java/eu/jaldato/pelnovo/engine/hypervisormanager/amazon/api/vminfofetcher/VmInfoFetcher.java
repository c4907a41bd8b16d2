/*
 * Abstraction over reading the running instance's metadata, so listers can take a substitute
 * fetcher.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher;

import software.amazon.awssdk.regions.internal.util.EC2MetadataUtils;

public interface VmInfoFetcher {

    EC2MetadataUtils.InstanceInfo getInstanceInfo();
}
