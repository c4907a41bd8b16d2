/*
 * Immutable request to set up an environment from a metadata file: it holds the environment name
 * and internal id, the path of the metadata file, the namespace used for the setup, and the
 * hypervisor manager and lease ids. Fields are final and are set only through the private
 * constructor by the two of factories, with no validation or defaults.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase;

public class SetupEnvironmentCommand {
    private final String name;
    private final String internalId;
    private final String metadataFilePath;
    private final String setupNamespace;
    private final String hypervisorManagerId;
    private final String leaseId;

    /**
     * Full form: arguments map one-to-one, in order, to the fields, and since all six are Strings
     * a reordering at a call site compiles silently.
     */
    public static SetupEnvironmentCommand of(
            String name,
            String internalId,
            String metadataFilePath,
            String setupNamespace,
            String hypervisorManagerId,
            String leaseId) {
        return new SetupEnvironmentCommand(
                name,
                internalId,
                metadataFilePath,
                setupNamespace,
                hypervisorManagerId,
                leaseId);
    }

    /**
     * Five-argument form that passes hypervisorManagerId twice, so getLeaseId returns the same
     * value as getHypervisorManagerId.
     */
    public static SetupEnvironmentCommand of(
            String name,
            String internalId,
            String metadataFilePath,
            String setupNamespace,
            String hypervisorManagerId) {
        return of(name, internalId, metadataFilePath, setupNamespace, hypervisorManagerId, hypervisorManagerId);
    }

    public String getName() {
        return name;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getMetadataFilePath() {
        return metadataFilePath;
    }

    public String getSetupNamespace() {
        return setupNamespace;
    }

    public String getHypervisorManagerId() {
        return hypervisorManagerId;
    }

    public String getLeaseId() {
        return leaseId;
    }

    private SetupEnvironmentCommand(String name,
                            String internalId,
                            String metadataFilePath,
                            String setupNamespace,
                            String hypervisorManagerId,
                            String leaseId) {
        this.name = name;
        this.internalId = internalId;
        this.metadataFilePath = metadataFilePath;
        this.setupNamespace = setupNamespace;
        this.hypervisorManagerId = hypervisorManagerId;
        this.leaseId = leaseId;
    }
}
