/*
 * Holds the nine inputs for moving an app into a target namespace in final fields. The factory of
 * passes them straight to the private constructor, and each getter returns its value unchanged. No
 * argument is checked, so nulls pass through. The restored network list is stored by reference, so
 * later changes to the caller's list show through getRestoredNetworks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.usecase;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

import java.util.List;

public class TransferAppToNamespaceCommand {
    
    /**
     * Separate from restoreName: TransferredApp takes its name from restoreName, not from this
     * field, so the two can differ.
     */
    private final String name;
    private final String internalId;
    private final VmResourceType type;
    private final String sourceNamespace;
    private final String targetNamespace;
    private final String restoreName;
    private final String restoreStorageId;
    private final List<RestoredNetwork> restoredNetworks;
    private final String metadataFilePath;

    /**
     * Only way to build an instance, since the constructor is private. Keep the argument order
     * exactly in step with the constructor: seven of the nine parameters are Strings, so a swap
     * still compiles and silently fills the wrong field.
     */
    public static TransferAppToNamespaceCommand of(String name,String internalId, VmResourceType type, String sourceNamespace, String targetNamespace, String restoreName, String restoreStorageId, List<RestoredNetwork> restoredNetworks, String metadataFilePath) {
        return new TransferAppToNamespaceCommand(name,internalId, type, sourceNamespace, targetNamespace, restoreName, restoreStorageId, restoredNetworks, metadataFilePath);
    }

    public String getName() {
        return name;
    }

    public String getInternalId() {
        return internalId;
    }

    public VmResourceType getType() {
        return type;
    }

    public String getSourceNamespace() {
        return sourceNamespace;
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    public String getRestoreName() {
        return restoreName;
    }

    public String getRestoreStorageId() {
        return restoreStorageId;
    }

    public List<RestoredNetwork> getRestoredNetworks() {
        return restoredNetworks;
    }

    public String getMetadataFilePath() {
        return metadataFilePath;
    }

    private TransferAppToNamespaceCommand(String name, String internalId, VmResourceType type, String sourceNamespace, String targetNamespace, String restoreName, String restoreStorageId, List<RestoredNetwork> restoredNetworks, String metadataFilePath) {
        this.name = name;
        this.internalId = internalId;
        this.type = type;
        this.sourceNamespace = sourceNamespace;
        this.targetNamespace = targetNamespace;
        this.restoreName = restoreName;
        this.restoreStorageId = restoreStorageId;
        this.restoredNetworks = restoredNetworks;
        this.metadataFilePath = metadataFilePath;
    }
}
