/*
 * Models the JSON body of a password authentication request as nested objects (auth, identity,
 * password, user and domain), each with a builder and @JsonProperty-named fields that set the JSON
 * keys. create() assembles the whole chain with the methods list set to password and empty user
 * and domain objects. The three chained setters then fill in user name, secret and domain name by
 * walking that chain. The result has the shape
 * {"auth":{"identity":{"methods":["password"],"password":{"user":{"name":…,"domain":{"name":…},"password":…}}}}}.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

class AuthenticationRequest {

    @JsonProperty("auth")
    private Auth auth;

    /**
     * Call this before any set* method: builder().build() without an Auth leaves auth null, and
     * the setters would then throw NullPointerException on their first dereference. List.of makes
     * the methods list immutable, so adding to getMethods() throws UnsupportedOperationException;
     * replace the whole list through setMethods instead.
     */
    public static AuthenticationRequest create() {
        return AuthenticationRequest.builder()
                .auth(AuthenticationRequest.Auth.builder()
                        .identity(AuthenticationRequest.Identity.builder()
                                .methods(List.of("password"))
                                .password(AuthenticationRequest.Password.builder()
                                        .user(User.builder()
                                                .domain(Domain.builder().build())
                                                .build()).build()
                                )
                                .build()
                        ).build()
                )
                .build();
    }

    /**
     * Walks auth, identity, password and user; if any of those levels has been set to null through
     * the public setters, this throws NullPointerException. Returns this so calls chain, as in
     * create().setUserName(u).setUserPassword(p).setDomainName(d).
     */
    public AuthenticationRequest setUserName(final String name) {
        this.auth.getIdentity().getPassword().getUser().setName(name);
        return this;
    }

    /**
     * Writes the secret into User.password, which is serialized under user.password, not into the
     * Identity-level Password object.
     */
    public AuthenticationRequest setUserPassword(final String password) {
        this.auth.getIdentity().getPassword().getUser().setPassword(password);
        return this;
    }

    /**
     * Goes one level deeper than the other two setters, into the Domain nested inside User.
     */
    public AuthenticationRequest setDomainName(final String domainName) {
        this.auth.getIdentity().getPassword().getUser().getDomain().setName(domainName);
        return this;
    }

    /**
     * Package-private, like every constructor here, so instances can only be made through the
     * builders or create() within this package.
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

    public static class Auth {

        @JsonProperty("identity")
        private Identity identity;

        Auth(Identity identity) {
            this.identity = identity;
        }

        public static AuthBuilder builder() {
            return new AuthBuilder();
        }

        public Identity getIdentity() {
            return this.identity;
        }

        @JsonProperty("identity")
        public void setIdentity(Identity identity) {
            this.identity = identity;
        }

        public static class AuthBuilder {
            private Identity identity;

            AuthBuilder() {
            }

            @JsonProperty("identity")
            public AuthenticationRequest.Auth.AuthBuilder identity(Identity identity) {
                this.identity = identity;
                return this;
            }

            public AuthenticationRequest.Auth build() {
                return new AuthenticationRequest.Auth(this.identity);
            }

            @Override
            public String toString() {
                return "AuthenticationRequest.Auth.AuthBuilder(identity=" + this.identity + ")";
            }
        }
    }

    /**
     * Pairs the list of auth method names with the payload for that method; create() sets methods
     * to password and supplies a Password object, so the two stay consistent.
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
                return new Identity(this.methods, this.password);
            }

            @Override
            public String toString() {
                // Builder toString methods print every held value, but nested objects print
                // through the default Object.toString, because none of the model classes overrides
                // it.
                return "AuthenticationRequest.Identity.IdentityBuilder(methods=" + this.methods + ", password=" + this.password + ")";
            }
        }
    }

    /**
     * Wraps only the user; its JSON key password names the auth method, while the actual secret is
     * stored in User.password.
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

            @Override
            public String toString() {
                return "AuthenticationRequest.Password.PasswordBuilder(user=" + this.user + ")";
            }
        }
    }

    /**
     * Carries name, domain and secret. All three start null from create() until the chained
     * setters fill them, and with Jackson's default settings any unset one is written as null.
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
                return new User(this.name, this.domain, this.password);
            }

            @Override
            public String toString() {
                return "AuthenticationRequest.User.UserBuilder(name=" + this.name + ", domain=" + this.domain + ", password=" + this.password + ")";
            }
        }
    }


    /**
     * Identifies the user's domain by name only.
     */
    public static class Domain {
        @JsonProperty("name")
        private String name;

        Domain(String name) {
            this.name = name;
        }

        public static DomainBuilder builder() {
            return new DomainBuilder();
        }

        public String getName() {
            return this.name;
        }

        @JsonProperty("name")
        public void setName(String name) {
            this.name = name;
        }

        public static class DomainBuilder {
            private String name;

            DomainBuilder() {
            }

            @JsonProperty("name")
            public DomainBuilder name(String name) {
                this.name = name;
                return this;
            }

            public Domain build() {
                return new Domain(this.name);
            }

            @Override
            public String toString() {
                return "AuthenticationRequest.Domain.DomainBuilder(name=" + this.name + ")";
            }
        }
    }

    /**
     * Top-level builder; builder().auth(...).build() gives a request without the defaults that
     * create() installs, so the caller must supply the full nested chain.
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
         * Passes the held Auth reference straight to the constructor without copying it, so a
         * builder reused after build() shares that Auth, and everything nested in it, with the
         * request it built.
         */
        public AuthenticationRequest build() {
            return new AuthenticationRequest(this.auth);
        }

        @Override
        public String toString() {
            return "AuthenticationRequest.AuthenticationRequestBuilder(auth=" + this.auth + ")";
        }
    }

}
