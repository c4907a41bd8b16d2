/*
 * Interface over node and user session handling. internalServer returns Production, which forwards
 * each call unchanged to SessionController, so process-level effects such as the exit on rejected
 * user credentials and the stored cookies come along with it.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.dto.SessionInfoResponse;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

public interface SessionRepository {

    /**
     * In Production this stores the returned cookie and fails with UnexpectedError when none is
     * sent.
     */
    SessionInfoResponse loginNode() throws ConfigurationException, GeneralSecurityException;

    /**
     * In Production a non-null base path is set on the shared client, and rejected credentials end
     * the process with status 1.
     */
    SessionInfoResponse loginUser(String nodeGuid, String password, String basePath) throws ConfigurationException, GeneralSecurityException;

    /**
     * Reports whether the session-info call succeeds. Any exception is reported as false rather
     * than thrown.
     */
    boolean isNodeLoggedIn();

    /**
     * Any failure of the connection check is reported as false.
     */
    boolean isApiConnected();

    /**
     * Sends the stored node cookie to the logout endpoint.
     */
    void logoutNode() throws ConfigurationException, GeneralSecurityException;

    /**
     * Sends the stored user cookie to the same endpoint.
     */
    void logoutUser() throws ConfigurationException, GeneralSecurityException;

    /**
     * Logs in as the admin, creates the node and saves its credentials.
     */
    void registerNode(String nodeLogin, String adminLogin, String adminPassword) throws GeneralSecurityException, ConfigurationException;

    /**
     * Same as registerNode but marks the request as a re-registration.
     */
    void registerExistingNode(String nodeLogin, String adminLogin, String adminPassword) throws GeneralSecurityException, ConfigurationException;

    static SessionRepository internalServer() {
        return new Production();
    }

    final class Production implements SessionRepository {

        /**
         * The private constructor keeps internalServer as the only source of instances.
         */
        private Production() {
        }

        @Override
        public SessionInfoResponse loginNode() throws ConfigurationException, GeneralSecurityException {
            return SessionController.loginNode();
        }

        @Override
        public SessionInfoResponse loginUser(String nodeGuid, String password, String basePath) throws ConfigurationException, GeneralSecurityException {
            return SessionController.loginUser(nodeGuid, password, basePath);
        }

        @Override
        public boolean isNodeLoggedIn() {
            return SessionController.isNodeLoggedIn();
        }

        @Override
        public boolean isApiConnected() {
            return SessionController.isApiConnected();
        }

        @Override
        public void logoutNode() throws ConfigurationException, GeneralSecurityException {
            SessionController.logoutNode();
        }

        @Override
        public void logoutUser() throws ConfigurationException, GeneralSecurityException {
            SessionController.logoutUser();
        }

        @Override
        public void registerNode(String nodeLogin, String adminLogin, String adminPassword) throws GeneralSecurityException, ConfigurationException {
            SessionController.registerNode(nodeLogin, adminLogin, adminPassword);
        }

        @Override
        public void registerExistingNode(String nodeLogin, String adminLogin, String adminPassword) throws GeneralSecurityException, ConfigurationException {
            SessionController.registerExistingNode(nodeLogin, adminLogin, adminPassword);
        }
    }
}
