/*
 * Builds the nested JSON body for an OpenStack password authentication request: auth, identity,
 * password, user and domain objects, plus an optional project scope. The static create() method
 * assembles the whole object chain once, with the method list fixed to "password" and the user and
 * domain left blank. The fluent setters then reach down that chain to fill in the user name,
 * password and domain, and can attach a project scope. The nested types are plain mutable holders
 * with builders, and Jackson annotations decide which null fields are left out when the request is
 * serialized.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Root of the request; serializing it gives a single top-level "auth" object, and all state lives
 * in the nested objects reached through that field.
 */
class AuthenticationRequest {

    @JsonProperty("auth")
    private Auth auth;

    /**
     * Every link of the chain is created here so the setters below can call
     * getIdentity().getPassword().getUser().getDomain() without meeting a null; the domain starts
     * with id and name both null, and no scope is set, so the request is unscoped until a scope
     * method is called.
     */
    public static AuthenticationRequest create() {
        return AuthenticationRequest.builder()
                .auth(Auth.builder()
                        .identity(Identity.builder()
                                .methods(List.of("password"))
                                .password(Password.builder()
                                        .user(User.builder()
                                                .domain(Domain.builder().build())
                                                .build())
                                        .build())
                                .build())
                        .build())
                .build();
    }

    /**
     * Only works on an instance from create(); one made with builder() and no nested objects
     * throws NullPointerException at the first missing link.
     */
    public AuthenticationRequest setUserName(String name) {
        auth.getIdentity().getPassword().getUser().setName(name);
        return this;
    }

    public AuthenticationRequest setUserPassword(String password) {
        auth.getIdentity().getPassword().getUser().setPassword(password);
        return this;
    }

    /**
     * Name and id sit on the same Domain object and may both be set; because Domain drops nulls,
     * setting only the name gives "domain":{"name":"x"} and leaving both unset gives "domain":{}.
     */
    public AuthenticationRequest setDomainName(String domainName) {
        auth.getIdentity().getPassword().getUser().getDomain().setName(domainName);
        return this;
    }

    public AuthenticationRequest setDomainId(String domainId) {
        auth.getIdentity().getPassword().getUser().getDomain().setId(domainId);
        return this;
    }

    /**
     * Replaces any earlier scope, so the last scope call wins; Project drops null fields, so
     * scopeToProject("p1") serializes as "scope":{"project":{"id":"p1"}}.
     */
    public AuthenticationRequest scopeToProject(String projectId) {
        auth.setScope(new Scope(new Project(projectId, null, null)));
        return this;
    }

    /**
     * Identifies the project by name inside a domain given by id; the id stays null here, so it is
     * omitted, and so is the domain's unset name, giving for example
     * {"name":"demo","domain":{"id":"d1"}}.
     */
    public AuthenticationRequest scopeToProjectName(String projectName, String domainId) {
        auth.setScope(new Scope(new Project(null, projectName, Domain.builder().id(domainId).build())));
        return this;
    }

    /**
     * Package-private, so outside code obtains instances through create() or builder().
     */
    AuthenticationRequest(Auth auth) {
        this.auth = auth;
    }

    public static AuthenticationRequestBuilder builder() {
        return new AuthenticationRequestBuilder();
    }

    public Auth getAuth() {
        return this.auth;
    }

    @JsonProperty("auth")
    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    /**
     * Carries no null-exclusion of its own; the scope methods always pass a non-null Project, so
     * the "project" key is always filled.
     */
    record Scope(Project project) {}

    /**
     * Null id, name or domain are omitted, so each scope method emits only the fields it supplies.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    record Project(String id, String name, Domain domain) {}

    /**
     * Null fields are omitted here, so a request with no scope has no "scope" key and serializes
     * as unscoped.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Auth {
        @JsonProperty("identity")
        private Identity identity;
        @JsonProperty("scope")
        private Scope scope;

        Auth(Identity identity, Scope scope) {
            this.identity = identity;
            this.scope = scope;
        }

        public static AuthBuilder builder() {
            return new AuthBuilder();
        }

        public Identity getIdentity() {
            return this.identity;
        }

        public Scope getScope() {
            return this.scope;
        }

        @JsonProperty("identity")
        public void setIdentity(Identity identity) {
            this.identity = identity;
        }

        @JsonProperty("scope")
        public void setScope(Scope scope) {
            this.scope = scope;
        }

        public static class AuthBuilder {
            private Identity identity;
            private Scope scope;

            AuthBuilder() {
            }

            @JsonProperty("identity")
            public AuthBuilder identity(Identity identity) {
                this.identity = identity;
                return this;
            }

            @JsonProperty("scope")
            public AuthBuilder scope(Scope scope) {
                this.scope = scope;
                return this;
            }

            public Auth build() {
                return new Auth(this.identity, this.scope);
            }

            public String toString() {
                return "AuthenticationRequest.Auth.AuthBuilder(identity=" + this.identity + ", scope=" + this.scope + ")";
            }
        }
    }

    /**
     * Has no null-exclusion, so unset methods or password serialize as null; the list that
     * create() supplies comes from List.of, so changing it in place through getMethods() throws
     * UnsupportedOperationException, and setMethods must be used instead.
     */
    public static class Identity {
        @JsonProperty("methods")
        private List<String> methods;
        @JsonProperty("password")
        private Password password;

        Identity(List<String> methods, Password password) {
            this.methods = methods;
            this.password = password;
        }

        public static IdentityBuilder builder() {
            return new IdentityBuilder();
        }

        public List<String> getMethods() {
            return this.methods;
        }

        public Password getPassword() {
            return this.password;
        }

        @JsonProperty("methods")
        public void setMethods(List<String> methods) {
            this.methods = methods;
        }

        @JsonProperty("password")
        public void setPassword(Password password) {
            this.password = password;
        }

        public static class IdentityBuilder {
            private List<String> methods;
            private Password password;

            IdentityBuilder() {
            }

            @JsonProperty("methods")
            public IdentityBuilder methods(List<String> methods) {
                this.methods = methods;
                return this;
            }

            @JsonProperty("password")
            public IdentityBuilder password(Password password) {
                this.password = password;
                return this;
            }

            public Identity build() {
                return new Identity(methods, password);
            }

            public String toString() {
                return "AuthenticationRequest.Identity.IdentityBuilder(methods=" + this.methods + ", password=" + this.password + ")";
            }
        }
    }

    /**
     * Holds only the user, giving the "password":{"user":{...}} level of the JSON.
     */
    public static class Password {
        @JsonProperty("user")
        private User user;

        Password(User user) {
            this.user = user;
        }

        public static PasswordBuilder builder() {
            return new PasswordBuilder();
        }

        public User getUser() {
            return this.user;
        }

        @JsonProperty("user")
        public void setUser(User user) {
            this.user = user;
        }

        public static class PasswordBuilder {
            private User user;

            PasswordBuilder() {
            }

            @JsonProperty("user")
            public PasswordBuilder user(User user) {
                this.user = user;
                return this;
            }

            public Password build() {
                return new Password(this.user);
            }

            public String toString() {
                return "AuthenticationRequest.Password.PasswordBuilder(user=" + this.user + ")";
            }
        }
    }

    /**
     * Has no null-exclusion, so a name or password that was never set is written as JSON null
     * instead of being left out; the domain is required for the domain setters, which dereference
     * it without a check.
     */
    public static class User {

        @JsonProperty("name")
        private String name;
        @JsonProperty("domain")
        private Domain domain;
        @JsonProperty("password")
        private String password;

        User(String name, Domain domain, String password) {
            this.name = name;
            this.domain = domain;
            this.password = password;
        }

        public static UserBuilder builder() {
            return new UserBuilder();
        }

        public String getName() {
            return this.name;
        }

        public Domain getDomain() {
            return this.domain;
        }

        public String getPassword() {
            return this.password;
        }

        @JsonProperty("name")
        public void setName(String name) {
            this.name = name;
        }

        @JsonProperty("domain")
        public void setDomain(Domain domain) {
            this.domain = domain;
        }

        @JsonProperty("password")
        public void setPassword(String password) {
            this.password = password;
        }

        public static class UserBuilder {
            private String name;
            private Domain domain;
            private String password;

            UserBuilder() {
            }

            @JsonProperty("name")
            public UserBuilder name(String name) {
                this.name = name;
                return this;
            }

            @JsonProperty("domain")
            public UserBuilder domain(Domain domain) {
                this.domain = domain;
                return this;
            }

            @JsonProperty("password")
            public UserBuilder password(String password) {
                this.password = password;
                return this;
            }

            public User build() {
                return new User(name, domain, password);
            }

            public String toString() {
                return "AuthenticationRequest.User.UserBuilder(name=" + this.name + ", domain=" + this.domain + ", password=" + this.password + ")";
            }
        }
    }

    /**
     * Null id or name are dropped, which lets one holder act as a domain reference by id, by name,
     * or by both.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Domain {
        @JsonProperty("id")
        private String id;
        @JsonProperty("name")
        private String name;

        Domain(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public static DomainBuilder builder() {
            return new DomainBuilder();
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        @JsonProperty("id")
        public void setId(String id) {
            this.id = id;
        }

        @JsonProperty("name")
        public void setName(String name) {
            this.name = name;
        }

        public static class DomainBuilder {
            private String id;
            private String name;

            DomainBuilder() {
            }

            @JsonProperty("id")
            public DomainBuilder id(String id) {
                this.id = id;
                return this;
            }

            @JsonProperty("name")
            public DomainBuilder name(String name) {
                this.name = name;
                return this;
            }

            /**
             * Unset builder fields stay null; for example Domain.builder().id("d1").build() gives
             * a domain that serializes as {"id":"d1"}.
             */
            public Domain build() {
                return new Domain(id, name);
            }

            public String toString() {
                return "AuthenticationRequest.Domain.DomainBuilder(id=" + this.id + ", name=" + this.name + ")";
            }
        }
    }

    /**
     * Holds only the Auth to wrap; it does not build the nested chain that create() does.
     */
    public static class AuthenticationRequestBuilder {

        private Auth auth;

        AuthenticationRequestBuilder() {
        }

        @JsonProperty("auth")
        public AuthenticationRequestBuilder auth(Auth auth) {
            this.auth = auth;
            return this;
        }

        /**
         * If auth() was never called, the request has a null auth, and every fluent setter on it
         * then throws NullPointerException.
         */
        public AuthenticationRequest build() {
            return new AuthenticationRequest(auth);
        }

        /**
         * Delegates to the Auth's own toString, so the text shows whatever that nested object
         * prints.
         */
        public String toString() {
            return "AuthenticationRequest.AuthenticationRequestBuilder(auth=" + this.auth + ")";
        }
    }
}
