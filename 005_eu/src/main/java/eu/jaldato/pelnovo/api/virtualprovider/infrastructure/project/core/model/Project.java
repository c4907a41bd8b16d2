package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.HypervisorStorage;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.quota.Quota;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Generated;

import org.hibernate.collection.spi.PersistentCollection;

@Entity
public class Project extends AbstractEntity {

    String uuid;

    String name;

    boolean active;

    boolean present;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorManager hvManager;

    @ManyToMany
    @JoinTable(name = "BACKUPDESTINATION_PROJECT", joinColumns = @JoinColumn(name = "PROJECTS_GUID"), inverseJoinColumns = @JoinColumn(name = "BACKUPDESTINATIONS_GUID"))
    Set<BackupDestination> backupDestinations;

    @ManyToMany(mappedBy = "projects")
    Set<HypervisorCluster> hypervisorClusters;

    @ManyToMany(mappedBy = "projects")
    Set<HypervisorStorage> hypervisorStorages;

    @ManyToOne(fetch = FetchType.LAZY)
    Quota quota;

    @ManyToMany(mappedBy = "projects")
    List<AccessKey> accessKeys;

    @ManyToOne(fetch = FetchType.LAZY)
    AuthenticationDomain sourceAuthenticationDomain;

    public List<String> getBackupDestinationGuids() {
        if (this.backupDestinations == null)
            return new ArrayList<String>();

        Set<BackupDestination> destinations = this.backupDestinations;
        return destinations.stream().map(AbstractEntity::getGuid).collect(Collectors.toList());
    }

    public String getQuotaGuid() {
        if (this.quota == null)
            return null;

        return this.quota.getGuid();
    }

    public void add(Quota quota) {
        this.quota = quota;
        quota.getProjects().add(this);
    }

    @Override
    public String getAuditEntityName() {
        return getName();
    }

    public void update(List<BackupDestination> backupDestinations) {
        if (getBackupDestinations() == null) {
            setBackupDestinations(new HashSet<>());
        }

        getBackupDestinations().clear();
        getBackupDestinations().addAll(backupDestinations);
    }

    public void add(BackupDestination bd) {
        if (getBackupDestinations() == null) {
            setBackupDestinations(new HashSet<>());
        }
        getBackupDestinations().add(bd);
        bd.getProjects().add(this);
    }

    @Override
    public String toString() {
        return "Project{" +
                "uuid='" + this.uuid +
                "'guid='" + this.guid + '\'' +
                ", name='" + this.name + '\'' +
                ", present=" + this.present +
                '}';
    }

    @Generated
    public String getUuid() {
        return this.uuid;
    }

    @Generated
    public String getName() {
        return this.name;
    }

    @Generated
    public boolean isActive() {
        return this.active;
    }

    @Generated
    public boolean isPresent() {
        return this.present;
    }

    @Generated
    public HypervisorManager getHvManager() {
        return this.hvManager;
    }

    @Generated
    public Set<BackupDestination> getBackupDestinations() {
        return this.backupDestinations;
    }

    @Generated
    public Set<HypervisorCluster> getHypervisorClusters() {
        return this.hypervisorClusters;
    }

    @Generated
    public Set<HypervisorStorage> getHypervisorStorages() {
        return this.hypervisorStorages;
    }

    @Generated
    public Quota getQuota() {
        return this.quota;
    }

    @Generated
    public List<AccessKey> getAccessKeys() {
        return this.accessKeys;
    }

    @Generated
    public AuthenticationDomain getSourceAuthenticationDomain() {
        return this.sourceAuthenticationDomain;
    }

    @Generated
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    @Generated
    public void setName(final String name) {
        this.name = name;
    }

    @Generated
    public void setActive(final boolean active) {
        this.active = active;
    }

    @Generated
    public void setPresent(final boolean present) {
        this.present = present;
    }

    @Generated
    public void setHvManager(final HypervisorManager hvManager) {
        this.hvManager = hvManager;
    }

    @Generated
    public void setBackupDestinations(final Set<BackupDestination> backupDestinations) {
        this.backupDestinations = backupDestinations;
    }

    @Generated
    public void setHypervisorClusters(final Set<HypervisorCluster> hypervisorClusters) {
        this.hypervisorClusters = hypervisorClusters;
    }

    @Generated
    public void setHypervisorStorages(final Set<HypervisorStorage> hypervisorStorages) {
        this.hypervisorStorages = hypervisorStorages;
    }

    @Generated
    public void setQuota(final Quota quota) {
        this.quota = quota;
    }

    @Generated
    public void setAccessKeys(final List<AccessKey> accessKeys) {
        this.accessKeys = accessKeys;
    }

    @Generated
    public void setSourceAuthenticationDomain(final AuthenticationDomain sourceAuthenticationDomain) {
        this.sourceAuthenticationDomain = sourceAuthenticationDomain;
    }

}
