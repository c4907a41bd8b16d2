/*
 * Stands in for the application-scoped KeycloakService wherever it is injected, sending each
 * overridable call to the single instance the application context keeps and creates on first use.
 * Only the public and package-private methods are overridden, so private helpers and calls between
 * the service's own methods run on the delegate, not on the proxy.
 */
package eu.jaldato.pelnovo.api.access.keycloak.service;

import eu.jaldato.pelnovo.api.access.appuser.AppUser;
import eu.jaldato.pelnovo.api.access.keycloak.validation.usecase.KeycloakValidationResult;
import eu.jaldato.pelnovo.api.dto.keycloak.JwtToken;
import eu.jaldato.pelnovo.api.globalsettings.application.query.dto.AuthSettingsSessionResponseDto;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/*
 * @ApplicationScoped for eu.jaldato.pelnovo.api.access.keycloak.service.KeycloakService
 * is client proxy implementation for @ApplicationScoped bean.
 */
public class KeycloakService_ClientProxy extends KeycloakService implements ClientProxy {

    private final InjectableBean<KeycloakService> bean;

    private final InjectableContext context;

    public KeycloakService_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean) container.bean(beanId);
        // Takes the first context registered for the bean's scope.
        this.context = container.getContexts(this.bean.getScope()).get(0);
    }

    private KeycloakService arc$delegate() {
        // Asks the context for the instance on every call instead of caching it, so the proxy
        // follows whatever instance the context currently holds.
        return (KeycloakService) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public JwtToken decodeToken(java.lang.String token) {
        // bean is null only while the KeycloakService constructor is still running, before this
        // subclass assigns its fields; such calls run on the proxy itself.
        if (this.bean == null) {
            return super.decodeToken(token);
        } else {
            return arc$delegate().decodeToken(token);
        }
    }

    @Override
    public AppUser loginKeycloakUser(java.lang.String login, java.lang.String password, java.lang.String token, AuthSettingsSessionResponseDto authSettings) {
        if (this.bean == null) {
            return super.loginKeycloakUser(login, password, token, authSettings);
        } else {
            return arc$delegate().loginKeycloakUser(login, password, token, authSettings);
        }
    }

    @Override
    public java.lang.String toString() {
        if (this.bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    @Override
    public String authorizeKeycloakUser(java.lang.String login, java.lang.String password, AuthSettingsSessionResponseDto authSettings) {
        if (this.bean == null) {
            return super.authorizeKeycloakUser(login, password, authSettings);
        } else {
            return arc$delegate().authorizeKeycloakUser(login, password, authSettings);
        }
    }

    @Override
    public KeycloakValidationResult validate(java.lang.String token, java.lang.String certificate) {
        // loginWithToken calls validate directly inside the delegate, so only outside callers pass
        // through this override.
        if (this.bean == null) {
            return super.validate(token, certificate);
        } else {
            return arc$delegate().validate(token, certificate);
        }
    }
}
