/*
 * Holds one configurable VMware tag category string with Lombok-generated accessors.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VmwareSettings {

    private String vmwareTagCategory = "";

}
