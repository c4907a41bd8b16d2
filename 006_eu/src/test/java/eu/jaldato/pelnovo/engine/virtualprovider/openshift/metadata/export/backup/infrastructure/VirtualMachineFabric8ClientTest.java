package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachineSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachineSpecTemplate;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.kubernetes.api.model.ServiceBuilder;
import io.fabric8.kubernetes.api.model.ServiceListBuilder;
import io.fabric8.kubernetes.client.dsl.NonNamespaceOperation;
import io.fabric8.kubernetes.client.dsl.Resource;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class VirtualMachineFabric8ClientTest {

    @Test
    void aServiceSelectingTheTemplateLabelsIsListed() {
        VirtualMachine vm = VirtualMachine.builder()
                .withMetadata(new ObjectMetaBuilder().withNamespace("ns").withName("vm1").build())
                .withSpec(VirtualMachineSpec.builder().template(new VirtualMachineSpecTemplate(
                        new ObjectMetaBuilder().withLabels(Map.of("app", "db")).build(),
                        VirtualMachineInstanceSpec.builder().volumes(List.of()).build())).build())
                .build();
        Object services = new ServiceListBuilder().addToItems(new ServiceBuilder().withNewMetadata().withName("db")
                .endMetadata().withNewSpec().withSelector(Map.of("app", "db")).endSpec().build()).build();
        // Every DSL step answers with this same proxy: get gives the machine, list gives the services.
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
                return switch (method.getName()) {
                    case "get" -> vm;
                    case "list" -> services;
                    case "inNamespace" -> proxy(NonNamespaceOperation.class);
                    case "withName" -> proxy(Resource.class);
                    default -> proxy(method.getReturnType());
                };
            }

            private Object proxy(Class<?> type) {
                return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this);
            }
        };
        ResourceClient client = (ResourceClient) Proxy.newProxyInstance(
                ResourceClient.class.getClassLoader(), new Class<?>[]{ResourceClient.class}, handler);

        assertEquals(List.of("db"), VirtualMachineFabric8Client.of(client).getResources("ns", "vm1").getServiceNames());
    }
}
