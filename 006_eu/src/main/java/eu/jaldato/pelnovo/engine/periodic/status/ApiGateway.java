/*
 * Connects the node status synchronizer to the node and session repositories. It reports whether a
 * stop was requested and whether the API session is connected. It resolves the configured export
 * path, marks the node as stopping before stopping the running instance, and sends export-space
 * figures to the server.
 */
package eu.jaldato.pelnovo.engine.periodic.status;

import eu.jaldato.pelnovo.engine.Main;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.enums.NodeState;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.ApiException;

import java.nio.file.Path;

class ApiGateway implements Gateway {
    private final RepositoryRegistry repository;

    ApiGateway() {
        this.repository = Registry.repo();
    }

    @Override
    public boolean requestedStop() {
        var selfInfo = repository.node().getSelfInfo();

        var currentState = selfInfo.getState();

        // A stop counts as requested both while it is only queued and once it is already under
        // way.
        return currentState == NodeState.QUEUED_STOP || currentState == NodeState.STOPPING;
    }

    @Override
    public void stop() {
        // The node's state is reported as STOPPING before Main is told to stop the instance.
        repository.node().updateState(NodeState.STOPPING);
        Main.stopInstance();
    }

    @Override
    public boolean connected() {
        return repository.session().isApiConnected();
    }

    @Override
    public Path exportPath() {
        var nodeConfig = repository.node().getConfig();
        var generalSettings = nodeConfig.getGeneralSettings();

        // The configured string becomes a Path as is, with no existence check, so a missing
        // directory only fails when its file store is read.
        return Path.of(generalSettings.getGeneralExportPath());
    }

    @Override
    public void update(StatusUpdateRequest request) throws ApiException {
        // Any ApiException from this call reaches the caller, which logs it.
        repository.node().updateStatusNoApiWrapping(request.totalExportSpace(), request.usedExportSpace());
    }
}
