package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase.ClientScope;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.VolumeOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.VolumeStatusType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.DomainVolumeTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.junit.jupiter.api.Test;

class VolumeTransferrerTest {

    @Test
    void acceptedVolumeThatNeverBecomesAvailableIsRemovedInTheTargetProject() {
        String[] scope = {null};
        List<String> removed = new ArrayList<>();
        // The transfer is accepted, but the volume stays in ERROR, so the wait for AVAILABLE times out.
        VolumeOperations volume = (VolumeOperations) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{VolumeOperations.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "createTransfer" -> new DomainVolumeTransfer("t1", (String) args[0], null, null, null);
                    case "get" -> VolumeRecord.builder().externalId((String) args[0]).status(VolumeStatusType.ERROR).build();
                    case "remove" -> {
                        removed.add(scope[0] + ":" + args[0]);
                        yield null;
                    }
                    default -> null;
                });
        OpenstackConnectorProvider connector = (OpenstackConnectorProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OpenstackConnectorProvider.class}, (proxy, method, args) -> volume);
        OpenstackInfra infra = OpenstackInfra.builder().threadOps(millis -> { }).build();
        OpenstackClientRegistry registry = (OpenstackClientRegistry) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OpenstackClientRegistry.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "scopeClientFrom" -> {
                        scope[0] = ((ClientScope) args[0]).getProjectName();
                        yield null;
                    }
                    case "connector" -> connector;
                    case "apiFactory" -> new OpenStackApiFactory((OpenstackClientRegistry) proxy, infra);
                    default -> null;
                });
        TimeoutPolicy timeoutPolicy = (TimeoutPolicy) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{TimeoutPolicy.class},
                (proxy, method, args) -> method.getName().equals("getNumberOfTries") ? (Object) 1 : (Object) 0L);

        VolumeTransferrer transferrer = new VolumeTransferrer(registry, timeoutPolicy, millis -> { }, null);

        assertThrows(TimeoutException.class, () -> transferrer.transfer(ClientScope.scopeFromProject("g1", "source"),
                ClientScope.scopeFromProject("g2", "target"), List.of("vol1")));
        assertEquals(List.of("target:vol1"), removed);
    }
}
