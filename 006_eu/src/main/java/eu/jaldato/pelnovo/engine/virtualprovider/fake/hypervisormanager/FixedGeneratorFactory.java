/*
 * Builds a count-driven fake data generator for each kind of inventory object, choosing how many
 * items it produces from a GeneratorStrategy. Every getter takes an optional strategy name
 * supplied per call. When that name is null, the getter falls back to the strategy given to the
 * constructor, so one factory applies a task-wide default while single entries override it. EMPTY
 * gives a count of zero, the GENERATE_* constants pass their value string, and RANDOM draws a
 * count from a per-type range through getRandomNumber. Every other constant is rejected with an
 * IllegalArgumentException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.accesskey.FixedCountAccessKeyGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.auhenticationDomain.FixedCountAuthenticationDomainGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.cluster.FixedCountHypervisorClusterGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.datacenter.FixedCountDataCenterGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.hypervisor.FixedCountHypervisorGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.network.FixedCountNetworkGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.networkinterfacecard.FixedCountNicGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.project.FixedCountProjectGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.securitygroup.FixedCountSecurityGroupGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.storage.FixedCountHypervisorStorageGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.virtualmachine.FixedCountVirtualMachineGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.vmdisk.FixedCountVmDiskGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.vmflavor.FixedCountVmFlavorGenerator;

public class FixedGeneratorFactory {

    /**
     * Fallback strategy for getter calls whose strategyFromFile argument is null. It is set only
     * by the constructors and is not reassigned anywhere else in this class.
     */
    private GeneratorStrategy strategyEnumFromTask;

    /**
     * Resolves the strategy and returns an authentication-domain generator. Every getter below
     * repeats this resolution and switch, and they differ only in the generator class and the
     * RANDOM range.
     */
    public FixedDataGenerator<AuthenticationDomain> getAuthenticationDomainGenerator(String strategyFromFile){
        // A non-null name overrides the task default. The name is upper-cased and matched against
        // constant names, not their values, so "random" or "generate_1000" resolve but "1000"
        // makes valueOf throw IllegalArgumentException. If the name is null and the task default
        // is also null, the switch below throws NullPointerException.
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            // EMPTY passes the int 0 directly rather than its value string "0".
            case EMPTY:return new FixedCountAuthenticationDomainGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            // All five GENERATE_* constants share this branch and hand the constant's value string
            // to the generator, for example "10000" for GENERATE_10000.
            case GENERATE_1000000: return new FixedCountAuthenticationDomainGenerator(strategyEnum.getValue());
            // This requests a count in [1, 1000). getRandomNumber never returns its upper bound,
            // so the largest possible count here is 999.
            case RANDOM: return new FixedCountAuthenticationDomainGenerator(getRandomNumber(1, 1000));
            // STATIC has no case in any getter and ends up here, as does any constant not listed
            // above.
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    /**
     * Same resolution as the authentication-domain getter, but RANDOM here is the only range that
     * starts at zero.
     */
    public FixedDataGenerator<VirtualMachineDisk> getVmDiskGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountVmDiskGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountVmDiskGenerator(strategyEnum.getValue());
            // The lower bound of 0 means RANDOM can produce no disks at all; the count lies in
            // 0..1999.
            case RANDOM: return new FixedCountVmDiskGenerator(getRandomNumber(0, 2000));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }

    }

    /**
     * RANDOM yields 1 to 9 data centers, the narrowest range in this factory.
     */
    public FixedDataGenerator<DataCenter> getDataCenterGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountDataCenterGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountDataCenterGenerator(strategyEnum.getValue());
            case RANDOM: return new FixedCountDataCenterGenerator(getRandomNumber(1, 10));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    /**
     * RANDOM yields 1 to 19 hypervisors, the same range used by every getter from here down.
     */
    public FixedDataGenerator<Hypervisor> getHypervisorGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountHypervisorGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountHypervisorGenerator(strategyEnum.getValue());
            case RANDOM: return new FixedCountHypervisorGenerator(getRandomNumber(1, 20));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    public FixedDataGenerator<HypervisorCluster> getHypervisorClusterGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountHypervisorClusterGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountHypervisorClusterGenerator(strategyEnum.getValue());
            case RANDOM: return new FixedCountHypervisorClusterGenerator(getRandomNumber(1, 20));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    public FixedDataGenerator<HypervisorStorage> getHypervisorStorageGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountHypervisorStorageGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountHypervisorStorageGenerator(strategyEnum.getValue());
            case RANDOM: return new FixedCountHypervisorStorageGenerator(getRandomNumber(1, 20));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    public FixedDataGenerator<Project> getProjectGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountProjectGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountProjectGenerator(strategyEnum.getValue());
            case RANDOM: return new FixedCountProjectGenerator(getRandomNumber(1, 20));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    public FixedDataGenerator<AccessKey> getAccessKeyGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountAccessKeyGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountAccessKeyGenerator(strategyEnum.getValue());
            case RANDOM: return new FixedCountAccessKeyGenerator(getRandomNumber(1, 20));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    public FixedDataGenerator<SecurityGroup> getSecurityGroupGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountSecurityGroupGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountSecurityGroupGenerator(strategyEnum.getValue());
            case RANDOM: return new FixedCountSecurityGroupGenerator(getRandomNumber(1, 20));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    public FixedDataGenerator<VmFlavor> getVmFlavorGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountVmFlavorGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountVmFlavorGenerator(strategyEnum.getValue());
            case RANDOM: return new FixedCountVmFlavorGenerator(getRandomNumber(1, 20));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    public FixedDataGenerator<VirtualMachine> getVirtualMachineGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountVirtualMachineGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountVirtualMachineGenerator(strategyEnum.getValue());
            case RANDOM: return new FixedCountVirtualMachineGenerator(getRandomNumber(1, 20));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    public FixedDataGenerator<Network> getNetworkGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountNetworkGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountNetworkGenerator(strategyEnum.getValue());
            case RANDOM: return new FixedCountNetworkGenerator(getRandomNumber(1, 20));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    /**
     * The NIC generator produces NetworkInterfaceCardInventoryRequest items rather than a domain
     * type, which is the element type that the hypervisor manager's listNetworkInterfaceCards
     * returns.
     */
    public FixedDataGenerator<NetworkInterfaceCardInventoryRequest> getNicGenerator(String strategyFromFile){
        GeneratorStrategy strategyEnum = strategyFromFile == null ? strategyEnumFromTask : GeneratorStrategy.valueOf(strategyFromFile.toUpperCase());
        switch (strategyEnum){
            case EMPTY:return new FixedCountNicGenerator(0);
            case GENERATE_100:
            case GENERATE_1000:
            case GENERATE_10000:
            case GENERATE_100000:
            case GENERATE_1000000: return new FixedCountNicGenerator(strategyEnum.getValue());
            case RANDOM: return new FixedCountNicGenerator(getRandomNumber(1, 20));
            default: throw new IllegalArgumentException("Invalid strategyEnum: " + strategyEnum);
        }
    }

    /**
     * Returns a pseudo-random int in the half-open range [min, max) by scaling Math.random() and
     * truncating toward zero. For example, with min 1 and max 20, a draw of 0.999 gives 0.999*19+1
     * = 19.98, which casts to 19. If max equals min, the result is always min.
     */
    public int getRandomNumber(int min, int max) {
        return (int) ((Math.random() * (max - min)) + min);
    }

    /**
     * Stores the strategy used whenever a getter receives a null name. A null argument is stored
     * as is.
     */
    public  FixedGeneratorFactory(GeneratorStrategy strategyEnumFromTask) {
        this.strategyEnumFromTask = strategyEnumFromTask;
    }

    /**
     * Leaves the default strategy null, so a factory built this way can only serve calls that pass
     * a non-null strategy name.
     */
    private FixedGeneratorFactory() {
    }

}
