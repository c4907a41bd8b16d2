package eu.jaldato.cloudserver.client;

/**
 * One query parameter: a name and its already formatted value.
 */
public class Pair {
    private String name = "";
    private String value = "";

    public Pair(String name, String value) {
        if (name != null && !name.trim().isEmpty()) {
            this.name = name;
        }
        if (value != null && !value.trim().isEmpty()) {
            this.value = value;
        }
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
