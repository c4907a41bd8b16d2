/*
 * Image spec with a name, a description and resources. getName and setName override SpecV3 to use
 * this class's own name field, and Lombok's @ToString prints the fields declared here, with
 * resources shown through ImageResourcesV3's own toString.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.image;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.SpecV3;

import lombok.ToString;

@ToString
public class ImageSpecV3 extends SpecV3 {
    private String name;
    private String description;
    private ImageResourcesV3 resources;

    @Override
    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ImageResourcesV3 getResources() {
        return resources;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setResources(ImageResourcesV3 resources) {
        this.resources = resources;
    }
}
