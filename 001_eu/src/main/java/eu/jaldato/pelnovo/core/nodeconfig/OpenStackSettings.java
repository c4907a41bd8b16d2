/*
 * Holds a single OpenStack flag for downloading images from Glance, which is on by default.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OpenStackSettings {

    private boolean openstackDownloadImageFromGlance = true;

}
