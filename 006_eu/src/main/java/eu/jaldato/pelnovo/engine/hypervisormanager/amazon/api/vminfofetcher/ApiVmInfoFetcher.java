/*
 * Supplies metadata of the instance this code runs on by delegating straight to the AWS SDK
 * metadata utility, adding no logic of its own.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher;

import software.amazon.awssdk.regions.internal.util.EC2MetadataUtils;

public class ApiVmInfoFetcher implements VmInfoFetcher {

    @Override
    public EC2MetadataUtils.InstanceInfo getInstanceInfo() {
        return EC2MetadataUtils.getInstanceInfo();
    }

    public static VmInfoFetcher of() {
        return new ApiVmInfoFetcher();
    }

}
