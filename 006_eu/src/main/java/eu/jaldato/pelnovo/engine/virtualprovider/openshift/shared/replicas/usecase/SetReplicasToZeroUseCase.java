package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase;

public interface SetReplicasToZeroUseCase {

    /**
     * Scales the workload to zero and returns its replica count from before, or null for a type that is not scaled.
     */
    Integer set(SetReplicasToZeroCommand command);
}
