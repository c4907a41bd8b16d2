package eu.jaldato.pelnovo.engine.hypervisormanager.azure.exportstrategy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.azure.resourcemanager.compute.models.OperatingSystemTypes;
import com.azure.resourcemanager.compute.models.StorageProfile;
import com.azure.resourcemanager.compute.models.VirtualMachineSizeTypes;
import com.azure.resourcemanager.network.models.NetworkInterface;
import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.pelnovo.engine.ManagementServerDouble;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmAzureSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The metadata file of an Azure VM backup, written from the VM as Azure describes it.
 */
class MetadataExporterTest {

    @TempDir
    Path work;

    @Test
    void networkInterfaceWithoutItsOwnSecurityGroupIsExported() throws Exception {
        NetworkInterface nic = azure(NetworkInterface.class, Map.of("name", "nic-1", "ipConfigurations", Map.of()));
        var azureVm = azure(com.azure.resourcemanager.compute.models.VirtualMachine.class, Map.of(
                "computerName", "web01", "size", VirtualMachineSizeTypes.fromString("Standard_B1s"),
                "osType", OperatingSystemTypes.LINUX, "getPrimaryNetworkInterface", nic,
                "networkInterfaceIds", List.of("nic-1"), "primaryNetworkInterfaceId", "nic-1",
                "storageProfile", new StorageProfile(), "dataDisks", Map.of()));
        HvmAzureSettings settings = new HvmAzureSettings();
        settings.setAzureSubscriptionId("subscription-1");
        AzureClientFactory clientFactory = new AzureClientFactory(settings);
        AzureApi azureApi = new AzureApi(clientFactory) {
            @Override
            public com.azure.resourcemanager.compute.models.VirtualMachine getVm(String vmId) {
                return azureVm;
            }
        };
        VirtualMachine vm = new VirtualMachine();
        vm.setName("web01");
        vm.setUuid("4213abcd-0000-0000-0000-000000000000");
        try (ManagementServerDouble server = new ManagementServerDouble()) {
            server.registerNode("3b2c1d0e-4f5a-4b6c-8d7e-9f0a1b2c3d4e");
            Registry.repo().base().init(false);
            server.put("/nodes/self/config", Map.of("guid", "config-1", "generalSettings",
                    Map.of("generalExportPath", work.toString())));

            BackupFile file = new MetadataExporter(clientFactory, azureApi, BackupType.FULL).exportInstanceMetadata(vm, new Task());

            JsonNode primaryNetwork = ManagementServerDouble.JSON.readTree(new File(file.getPath())).get("primaryNetwork");
            assertEquals("nic-1", primaryNetwork.get("networkInterfaceName").asText());
            assertTrue(primaryNetwork.get("networkSecurityGroup").isNull());
        }
    }

    /** An Azure model answering the named methods; any other method gives null, false or 0. */
    private static <T> T azure(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
                answers.containsKey(method.getName()) ? answers.get(method.getName())
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0 : null));
    }
}
