package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

/**
 * Where and as whom a DD Boost connection logs in: the appliance host and the account of the backup
 * destination.
 */
public class DDBoostApiConnectionParameters {

    private final String hostname;
    private final String username;
    private final String password;

    public DDBoostApiConnectionParameters(String hostname, String username, String password) {
        this.hostname = hostname;
        this.username = username;
        this.password = password;
    }

    public String getHostname() {
        return hostname;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        return username + "@" + hostname;
    }
}
