package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToOne;

import lombok.Generated;

@Entity
public class MountedFileSystem extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    MountedBackup mountedBackup;

    @OneToOne(fetch = FetchType.LAZY)
    MountedFile mountedFile;

    @OneToOne(fetch = FetchType.LAZY)
    FileSystem fileSystem;

    String mountPath;

    String rootPath;

    @Override
    public String getAuditEntityName() {
        return getMountPath();
    }

    @Override
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        return this.mountedBackup.filterByPrivileges(rbacPrivilegeCacheInstance);
    }

    @Generated
    public MountedBackup getMountedBackup() {
        return this.mountedBackup;
    }

    @Generated
    public MountedFile getMountedFile() {
        return this.mountedFile;
    }

    @Generated
    public FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Generated
    public String getMountPath() {
        return this.mountPath;
    }

    @Generated
    public String getRootPath() {
        return this.rootPath;
    }

    @Generated
    public void setMountedBackup(final MountedBackup mountedBackup) {
        this.mountedBackup = mountedBackup;
    }

    @Generated
    public void setMountedFile(final MountedFile mountedFile) {
        this.mountedFile = mountedFile;
    }

    @Generated
    public void setFileSystem(final FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    @Generated
    public void setMountPath(final String mountPath) {
        this.mountPath = mountPath;
    }

    @Generated
    public void setRootPath(final String rootPath) {
        this.rootPath = rootPath;
    }

}
