package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.kernel.encryption.internal.EncryptionProvider;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;

import java.util.Objects;

import lombok.Generated;

import org.hibernate.Hibernate;

@Entity
public class AuthenticationDomain extends AbstractEntity {

    String name;

    String domainId;

    String user;

    String password;

    String defaultProjectName;

    boolean usedForAuthentication;

    boolean present;

    @ManyToOne
    HypervisorManager hvManager;

    @Override
    public String getAuditEntityName() {
        return getName();
    }

    public String getPassword(EncryptionProvider provider) {
        return provider.decrypt(this.password, this.guid);
    }

    public void setPassword(String password, EncryptionProvider provider) {
        this.password = provider.encrypt(password, this.guid);
    }

    public String getPassword() {
        throw new UnsupportedOperationException("Do not use getter without an encryption provider");
    }

    public void setPassword() {
        throw new UnsupportedOperationException("Do not use setter without encryption");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        AuthenticationDomain that = (AuthenticationDomain) o;
        return this.guid != null && Objects.equals(this.guid, that.guid);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public String toString() {
        return """
                AuthenticationDomain{
                    name='%s',
                    domainId='%s',
                    user='%s',
                    usedForAuthentication=%s,
                    present=%s,
                    defaultProjectName='%s'
                }
                """.formatted(this.name, this.domainId, this.user,
                this.usedForAuthentication, this.present,
                this.defaultProjectName);
    }

    @Generated
    public String getName() {
        return this.name;
    }

    @Generated
    public void setName(final String name) {
        this.name = name;
    }

    @Generated
    public String getDomainId() {
        return this.domainId;
    }

    @Generated
    public void setDomainId(final String domainId) {
        this.domainId = domainId;
    }

    @Generated
    public String getUser() {
        return this.user;
    }

    @Generated
    public void setUser(final String user) {
        this.user = user;
    }

    @Generated
    public String getDefaultProjectName() {
        return this.defaultProjectName;
    }

    @Generated
    public void setDefaultProjectName(final String defaultProjectName) {
        this.defaultProjectName = defaultProjectName;
    }

    @Generated
    public boolean isUsedForAuthentication() {
        return this.usedForAuthentication;
    }

    @Generated
    public void setUsedForAuthentication(final boolean usedForAuthentication) {
        this.usedForAuthentication = usedForAuthentication;
    }

    @Generated
    public boolean isPresent() {
        return this.present;
    }

    @Generated
    public void setPresent(final boolean present) {
        this.present = present;
    }

    @Generated
    public HypervisorManager getHvManager() {
        return this.hvManager;
    }

    @Generated
    public void setHvManager(final HypervisorManager hvManager) {
        this.hvManager = hvManager;
    }

}
