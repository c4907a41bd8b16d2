package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.authenticationdomain.core;

import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryAuthenticationDomain;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SimpleItemSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.kernel.encryption.internal.EncryptionProvider;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;

import java.util.List;

/**
 * Syncs the authentication domains of a cloud hypervisor manager. A new domain starts without a
 * password; the stored one is kept encrypted through the provider.
 */
public class AuthenticationDomainSynchronizer extends SimpleItemSynchronizer<DetailedInventoryAuthenticationDomain, AuthenticationDomain> {

    private final EncryptionProvider encryptionProvider;

    private AuthenticationDomainSynchronizer(InventoryRepository repository, EncryptionProvider encryptionProvider,
                                             InventoryCache cache) {
        super(repository, cache);
        this.encryptionProvider = encryptionProvider;
    }

    public static AuthenticationDomainSynchronizer of(InventoryRepository repository, EncryptionProvider encryptionProvider,
                                                      InventoryCache cache) {
        return new AuthenticationDomainSynchronizer(repository, encryptionProvider, cache);
    }

    @Override
    protected List<AuthenticationDomain> listLocal(InventoryCommand command) {
        return repository.listByHypervisorManager(AuthenticationDomain.class, command.getHypervisorManager().getInternalId());
    }

    @Override
    protected String externalIdOf(AuthenticationDomain entity) {
        return entity.getDomainId();
    }

    @Override
    public String getExternalId(DetailedInventoryAuthenticationDomain item) {
        return item.getDomainId();
    }

    @Override
    protected AuthenticationDomain newEntity(DetailedInventoryAuthenticationDomain item, InventoryCommand command) {
        var domain = new AuthenticationDomain();
        domain.setGuid(java.util.UUID.randomUUID().toString());
        domain.setDomainId(item.getDomainId());
        domain.setName(item.getName());
        domain.setUser(item.getUser());
        domain.setDefaultProjectName(item.getDefaultProjectName());
        domain.setPresent(true);
        domain.setPassword(null, encryptionProvider);
        domain.setHvManager(repository.getHypervisorManager(command.getHypervisorManager().getInternalId()));
        return domain;
    }

    @Override
    protected boolean update(AuthenticationDomain entity, DetailedInventoryAuthenticationDomain item) {
        boolean changed = differs(entity.getName(), item.getName()) || differs(entity.getUser(), item.getUser())
                || differs(entity.getDefaultProjectName(), item.getDefaultProjectName());
        if (item.getName() != null) entity.setName(item.getName());
        if (item.getUser() != null) entity.setUser(item.getUser());
        if (item.getDefaultProjectName() != null) entity.setDefaultProjectName(item.getDefaultProjectName());
        return changed;
    }

    @Override
    protected boolean isPresent(AuthenticationDomain entity) {
        return entity.isPresent();
    }

    @Override
    protected void setPresent(AuthenticationDomain entity, boolean present) {
        entity.setPresent(present);
    }

    @Override
    protected void cached(AuthenticationDomain entity) {
        cache.putAuthenticationDomain(entity);
    }

    @Override
    public String getItemName() {
        return "Authentication Domains";
    }
}
