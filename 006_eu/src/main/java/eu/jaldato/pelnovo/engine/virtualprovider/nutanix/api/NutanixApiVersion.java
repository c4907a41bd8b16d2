/*
 * Lists the Nutanix API versions with their textual names, for example V4_1 as v4.1, and uses V4_1
 * as the default.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api;

public enum NutanixApiVersion {
    V3("v3"),
    V4("v4"),
    V4_1("v4.1");
    String name;

    public static NutanixApiVersion getDefault() {
        return V4_1;
    }

    NutanixApiVersion(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
