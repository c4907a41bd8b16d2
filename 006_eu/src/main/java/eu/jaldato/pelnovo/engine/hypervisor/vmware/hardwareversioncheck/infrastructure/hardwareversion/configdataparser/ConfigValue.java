package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.configdataparser;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One name = value entry of a configuration file.
 */
@EqualsAndHashCode
@ToString
@Getter
public final class ConfigValue {

    private final String name;
    private final String value;

    public ConfigValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
