/*
 * Enumerates client API versions; V4, named "v4", is the only constant and the default.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command;

public enum VergeApiVersion {

    V4("v4");

    String name;

    public static String getDefault() {
        return V4.name;
    }

    VergeApiVersion(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
