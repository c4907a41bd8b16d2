/*
 * Lists the inventory sizes the fake generators understand. Each constant carries a string value:
 * a count such as "1000", or "random".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager;

public enum GeneratorStrategy {
    EMPTY("0"),
    /**
     * FixedGeneratorFactory has no branch for STATIC, so requesting it there throws.
     */
    STATIC("1"),
    RANDOM("random"),
    GENERATE_100("100"),
    GENERATE_1000("1000"),
    GENERATE_10000("10000"),
    GENERATE_100000("100000"),
    GENERATE_1000000("1000000");

    private String value;

    public String getValue() {
        return value;
    }

    GeneratorStrategy(String value) {
        this.value = value;
    }
}
