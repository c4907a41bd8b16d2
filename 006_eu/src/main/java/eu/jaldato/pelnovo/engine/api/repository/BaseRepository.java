/*
 * Exposes configuration and session operations (the API URL, node and user cookies, the user time
 * zone and a JSON ObjectMapper) behind one interface. Its only shown implementation, Production,
 * passes each call unchanged to a static method of BaseController of the same name. Callers get an
 * instance through internalServer(). Production has no fields, so whatever state these calls read
 * or write is held outside it, and two instances behave alike. Checked configuration and security
 * exceptions reach the caller unwrapped.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.client.ApiClient;

import java.net.MalformedURLException;
import java.security.GeneralSecurityException;
import java.time.ZoneId;

import org.apache.commons.configuration2.ex.ConfigurationException;

public interface BaseRepository {

    /**
     * The isCli flag is passed through untouched; what it changes is decided inside
     * BaseController.
     */
    void init(boolean isCli);

    void prepareForNode();

    void prepareForUser();

    String getNodeCookie() throws ConfigurationException, GeneralSecurityException;

    /**
     * Unlike saveUserCookie, this takes no cookie value and returns an ApiClient, handed back from
     * BaseController as is.
     */
    ApiClient setUserCookie() throws ConfigurationException, GeneralSecurityException;

    /**
     * This is the only method here that declares MalformedURLException, so callers passing a new
     * URL must handle it on top of the configuration and security exceptions.
     */
    void saveApiUrl(String newUrl) throws ConfigurationException, GeneralSecurityException, MalformedURLException;

    String loadUserCookie() throws ConfigurationException, GeneralSecurityException;

    ApiClient setNodeCookie() throws ConfigurationException, GeneralSecurityException;

    void saveUserCookie(String cookie) throws ConfigurationException, GeneralSecurityException;

    void saveNodeCookie(String cookie) throws ConfigurationException, GeneralSecurityException;

    /**
     * getObjectMapper and getUserTimeZone declare no checked exceptions, unlike the cookie and
     * save methods.
     */
    ObjectMapper getObjectMapper();

    void saveUserTimeZone(String tz) throws ConfigurationException, GeneralSecurityException;

    ZoneId getUserTimeZone();

    /**
     * Builds a new Production on every call; because Production holds nothing, the instances are
     * interchangeable, and code typed against the interface can be given another implementation
     * instead.
     */
    static BaseRepository internalServer() {
        return new Production();
    }

    /**
     * Final with a private constructor, so outside code cannot subclass it and can reach it only
     * through internalServer().
     */
    final class Production implements BaseRepository {

        private Production() {
        }

        @Override
        public void init(boolean isCli) {
            BaseController.init(isCli);
        }

        @Override
        public void prepareForNode() {
            BaseController.prepareForNode();
        }

        @Override
        public void prepareForUser() {
            BaseController.prepareForUser();
        }

        @Override
        public String getNodeCookie() throws ConfigurationException, GeneralSecurityException {
            return BaseController.getNodeCookie();
        }

        @Override
        public ApiClient setUserCookie() throws ConfigurationException, GeneralSecurityException {
            return BaseController.setUserCookie();
        }

        @Override
        public void saveApiUrl(String newUrl) throws ConfigurationException, GeneralSecurityException, MalformedURLException {
            BaseController.saveApiUrl(newUrl);
        }

        @Override
        public String loadUserCookie() throws ConfigurationException, GeneralSecurityException {
            return BaseController.loadUserCookie();
        }

        @Override
        public ApiClient setNodeCookie() throws ConfigurationException, GeneralSecurityException {
            return BaseController.setNodeCookie();
        }

        @Override
        public void saveUserCookie(String cookie) throws ConfigurationException, GeneralSecurityException {
            BaseController.saveUserCookie(cookie);
        }

        @Override
        public void saveNodeCookie(String cookie) throws ConfigurationException, GeneralSecurityException {
            BaseController.saveNodeCookie(cookie);
        }

        @Override
        public ObjectMapper getObjectMapper() {
            return BaseController.getObjectMapper();
        }

        @Override
        public void saveUserTimeZone(String tz) throws ConfigurationException, GeneralSecurityException {
            BaseController.saveUserTimeZone(tz);
        }

        @Override
        public ZoneId getUserTimeZone() {
            return BaseController.getUserTimeZone();
        }
    }
}
