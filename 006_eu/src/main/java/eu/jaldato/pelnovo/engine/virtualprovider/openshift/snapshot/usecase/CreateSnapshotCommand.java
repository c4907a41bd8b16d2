/*
 * Immutable input for creating a snapshot. It carries the VM's internal and external ids, its
 * namespace, name and resource type, plus the backup policy id and backup id. Construction is
 * limited to the two static of factories. One factory takes the raw values. The other pulls them
 * from domain objects and delegates to the first.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

public class CreateSnapshotCommand {

    /**
     * Internal resource id.
     */
    private final String internalId;

    /**
     * External resource id.
     */
    private final String externalId;

    /**
     * External resource namespace.
     */
    private final String namespace;

    /**
     * External resource name.
     */
    private final String name;

    /**
     * External resource type.
     */
    private final VmResourceType type;

    /**
     * Policy id.
     */
    private final String policyId;

    /**
     * Backup id.
     */
    private final String backupId;

    /**
     * Maps the domain objects field by field: guid becomes internalId, uuid becomes externalId,
     * projectName becomes namespace, vmResourceType becomes type, the guid of the VM's backup
     * policy becomes policyId, and the backup's guid becomes backupId. The VM must therefore have
     * a backup policy before this is called.
     */
    public static CreateSnapshotCommand of(VirtualMachine vm, Backup backup) {
        return of(vm.getGuid(), vm.getUuid(), vm.getProjectName(), vm.getName(),
                vm.getVmResourceType(), vm.getVmBackupPolicy().getGuid(), backup.getGuid());
    }

    /**
     * Stores the values exactly as given, with no validation of any argument.
     */
    public static CreateSnapshotCommand of(String internalId, String externalId, String namespace, String name,
                                           VmResourceType type, String policyId, String backupId) {
        return new CreateSnapshotCommand(internalId, externalId, namespace, name, type, policyId, backupId);
    }

    public String getInternalId() {
        return internalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public VmResourceType getType() {
        return type;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getBackupId() {
        return backupId;
    }

    private CreateSnapshotCommand(String internalId, String externalId, String namespace, String name,
                                  VmResourceType type, String policyId, String backupId) {
        this.internalId = internalId;
        this.externalId = externalId;
        this.namespace = namespace;
        this.name = name;
        this.type = type;
        this.policyId = policyId;
        this.backupId = backupId;
    }
}
