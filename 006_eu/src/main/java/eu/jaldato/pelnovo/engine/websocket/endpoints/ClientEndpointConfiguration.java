package eu.jaldato.pelnovo.engine.websocket.endpoints;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.Map;

import javax.websocket.ClientEndpointConfig;

import lombok.SneakyThrows;

public class ClientEndpointConfiguration extends ClientEndpointConfig.Configurator {
    @Override
    @SneakyThrows
    public void beforeRequest(Map<String,List<String>> headers) {
        headers.put("Cookie", List.of(Registry.repo().base().getNodeCookie()));
    }
}
