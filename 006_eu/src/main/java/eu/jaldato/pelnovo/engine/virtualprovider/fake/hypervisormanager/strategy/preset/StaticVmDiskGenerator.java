package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.preset;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.List;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Static/preset VM disk generation.
 * <p>
 * This is a placeholder implementation - static VM disk generation is not implemented.
 */
public class StaticVmDiskGenerator {

    private static final String VMDISK_JSON_PATH = "";


    public List<VirtualMachineDisk> generate(String hvmInternalId) {


        throw new NotImplementedException("StaticVmDiskGenerator not implemented yet");
    }
}
