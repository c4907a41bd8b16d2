package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ResourceType;

import io.fabric8.kubernetes.client.dsl.NonNamespaceOperation;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LabelsFabric8ClientTest {

    @Test
    void removingALabelFromAResourceThatIsGoneWritesNothingAndDoesNotThrow() {
        List<String> calls = new ArrayList<>();
        Class<?>[] resourceType = new Class<?>[1];
        // A cluster where every lookup finds nothing: get returns null, as the client does for a
        // missing resource.
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
                calls.add(method.getName());
                if (method.getDeclaringClass() == ResourceClient.class) {
                    Type resource = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[2];
                    resourceType[0] = (Class<?>) (resource instanceof ParameterizedType p ? p.getRawType() : resource);
                    return proxy(method.getReturnType());
                }
                return switch (method.getName()) {
                    case "inNamespace" -> proxy(NonNamespaceOperation.class);
                    case "withName" -> proxy(resourceType[0]);
                    default -> null;
                };
            }

            private Object proxy(Class<?> type) {
                return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this);
            }
        };
        LabelsFabric8Client labels = LabelsFabric8Client.of((ResourceClient) Proxy.newProxyInstance(
                ResourceClient.class.getClassLoader(), new Class<?>[]{ResourceClient.class}, handler));

        for (ResourceType type : ResourceType.values()) {
            assertDoesNotThrow(() -> labels.removeLabel(RemoveLabelCommand.of("ns", "gone", type, ResourceLabel.of("backup", "b1"))),
                    type.name());
        }
        assertFalse(calls.contains("update"));
    }
}
