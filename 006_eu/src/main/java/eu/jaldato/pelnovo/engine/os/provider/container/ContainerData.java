/*
 * Holds a container id with a generated login, password and secret, all fixed once built; the
 * private constructor leaves Create as the only way to make one.
 */
package eu.jaldato.pelnovo.engine.os.provider.container;

import java.util.UUID;

public class ContainerData {
    private final String containerId;
    private final String login;
    private final String password;
    private final String secret;

    /**
     * Each credential comes from its own UUID call, so the three values are drawn independently;
     * the id is stored exactly as passed.
     */
    public static ContainerData Create(String containerId) {
        String randomLogin = GenerateRandomString();
        String randomPassword = GenerateRandomString();
        String secret = GenerateRandomString();
        return new ContainerData(containerId, randomLogin, randomPassword, secret);
    }

    private static String GenerateRandomString() {
        // The first eight characters of the UUID text come before its first hyphen, so each value
        // is eight lowercase hex digits.
        return UUID.randomUUID().toString().substring(0, 8);
    }

    private ContainerData(String containerId, String login, String password, String secret) {
        this.containerId = containerId;
        this.login = login;
        this.password = password;
        this.secret = secret;
    }

    public String getContainerId() {
        return containerId;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getSecret() {
        return secret;
    }
}
