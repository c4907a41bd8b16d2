package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase;

public interface RestoreReplicasUseCase {

    /**
     * Scales the workload back to the command's count and waits until it is ready.
     */
    void restore(RestoreReplicasCommand command);
}
