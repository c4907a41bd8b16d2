/*
 * Contract for opening a token session, ending it, and reading the system version.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.connector;

public interface VergeConnector {
    VergeLoginResponse connect();
    boolean disconnect(String token);
    String fetchVersion();
}
