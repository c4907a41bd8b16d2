/*
 * Holds the spec section of a Backup as plain fields, with Lombok generating accessors, a
 * no-argument constructor, an all-arguments constructor and a builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backup;

import io.fabric8.kubernetes.api.model.LabelSelector;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

/**
 * The all-arguments constructor takes its parameters in field declaration order, so reordering
 * fields changes its signature.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class BackupSpec {
    /**
     * Timeouts and ttl are kept as text and are not parsed here.
     */
    private String csiSnapshotTimeout;
    private String datamover;
    /**
     * Boolean wrappers allow null, which leaves an option unset rather than false.
     */
    private Boolean defaultVolumesToFsBackup;
    private Boolean defaultVolumesToRestic;
    private List<String> excludedClusterScopedResources;
    private List<String> excludedNamespaceScopedResources;
    private List<String> excludedNamespaces;
    private List<String> excludedResources;
    /**
     * Object-typed fields take whatever nested structure Jackson reads, typically maps and lists.
     */
    private Object hooks;
    private Boolean includeClusterResources;
    private List<String> includedClusterScopedResources;
    private List<String> includedNamespaceScopedResources;
    private List<String> includedNamespaces;
    private Object includedResources;
    private String itemOperationTimeout;
    private LabelSelector labelSelector;
    private Object metadata;
    private List<LabelSelector> orLabelSelectors;
    private Object orderedResources;
    private Object resourcePolicy;
    private Boolean snapshotMoveData;
    private Boolean snapshotVolumes;
    private String storageLocation;
    private String ttl;
    private Object uploaderConfig;
    private List<String> volumeSnapshotLocations;
}
