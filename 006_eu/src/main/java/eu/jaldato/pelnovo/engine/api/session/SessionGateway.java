/*
 * Abstracts the connection check, login-state check and login call the refresher needs, so that
 * createTest can inject another implementation.
 */
package eu.jaldato.pelnovo.engine.api.session;

interface SessionGateway {
    boolean connected();

    boolean loggedIn();

    LoginResponse login();
}
