package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase;

import java.util.List;

public interface GetReplicasUseCase {

    /**
     * The pods that currently belong to the workload the command names; empty when none run.
     */
    List<ReplicaPod> get(GetReplicasCommand command);
}
