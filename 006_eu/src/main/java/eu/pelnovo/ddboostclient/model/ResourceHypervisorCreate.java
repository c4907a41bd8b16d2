/*
 * Carries the parameters for creating a hypervisor resource: a name, a HypervisorProvider value
 * and a ResourceHypervisorDetails object, each mapped by Gson to the JSON key in its
 * @SerializedName. Values are set through fluent methods that return this, so a request can be
 * built in one expression, or through void setters. equals, hashCode and toString cover all three
 * fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Resource creation parameters")
public class ResourceHypervisorCreate {
    @SerializedName("name")
    private String name = null;
    @SerializedName("hypervisor_provider")
    private HypervisorProvider hypervisorProvider = null;
    @SerializedName("hypervisor_details")
    private ResourceHypervisorDetails hypervisorDetails = null;

    /**
     * The name is stored as given; the length and character rules in the annotation are
     * documentation only, since neither this method nor setName checks them.
     */
    public ResourceHypervisorCreate name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name of resource to be created. No special char and Max 256 char
     *
     * @return name
     **/
    @ApiModelProperty(required = true, value = "Name of resource to be created. No special char and Max 256 char")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The provider is not checked against any supported value here; any HypervisorProvider, or
     * null, is accepted and serialized.
     */
    public ResourceHypervisorCreate hypervisorProvider(HypervisorProvider hypervisorProvider) {
        this.hypervisorProvider = hypervisorProvider;
        return this;
    }

    /**
     * Only AWS is currently supported.
     *
     * @return hypervisorProvider
     **/
    @ApiModelProperty(required = true, value = "Only AWS is currently supported.")
    public HypervisorProvider getHypervisorProvider() {
        return hypervisorProvider;
    }

    public void setHypervisorProvider(HypervisorProvider hypervisorProvider) {
        this.hypervisorProvider = hypervisorProvider;
    }

    public ResourceHypervisorCreate hypervisorDetails(ResourceHypervisorDetails hypervisorDetails) {
        this.hypervisorDetails = hypervisorDetails;
        return this;
    }

    /**
     * This is marked required only in the Swagger metadata; the field stays null until
     * hypervisorDetails or setHypervisorDetails is called.
     */
    @ApiModelProperty(required = true, value = "")
    public ResourceHypervisorDetails getHypervisorDetails() {
        return hypervisorDetails;
    }

    public void setHypervisorDetails(ResourceHypervisorDetails hypervisorDetails) {
        this.hypervisorDetails = hypervisorDetails;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourceHypervisorCreate resourceHypervisorCreate = (ResourceHypervisorCreate) o;
        // Two instances are equal only when name, provider and details all match, with null
        // matching null; the details comparison relies on ResourceHypervisorDetails's own equals.
        return Objects.equals(this.name, resourceHypervisorCreate.name) &&
                Objects.equals(this.hypervisorProvider, resourceHypervisorCreate.hypervisorProvider) &&
                Objects.equals(this.hypervisorDetails, resourceHypervisorCreate.hypervisorDetails);
    }

    @Override
    public int hashCode() {
        // This uses the same three fields as equals, so equal instances hash alike.
        return Objects.hash(name, hypervisorProvider, hypervisorDetails);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ResourceHypervisorCreate {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    hypervisorProvider: ").append(toIndentedString(hypervisorProvider)).append("\n");
        sb.append("    hypervisorDetails: ").append(toIndentedString(hypervisorDetails)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // A nested details object whose toString spans several lines gets four spaces after each
        // newline, which keeps it aligned under its label; a null prints as null.
        return o.toString().replace("\n", "\n    ");
    }


}
