/*
 * Carries the request body for changing a tenant: an operation value, a new name and a list of
 * tenant unit names, which Gson maps to the keys operation, name and tenant_unit_names. Callers
 * fill it either through chained fluent methods that return the same instance or through plain
 * setters, and both only store the value. Only operation is marked required in the API metadata,
 * and nothing here checks which other fields go with which operation.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Tenant modification parameters
 */
@ApiModel(description = "Tenant modification parameters")
public class TenantModify {

    /**
     * Marked required in the getter's API metadata, but it defaults to null and no method here
     * rejects a null value.
     */
    @SerializedName("operation")
    private TenantModifyOperation operation = null;

    /**
     * New Tenant name; used with \"rename\" operation
     */
    @SerializedName("name")
    private String name = null;

    /**
     * The JSON key is snake_case while the Java field is camelCase, so renaming the field is
     * harmless but changing the annotation changes the wire format.
     */
    @SerializedName("tenant_unit_names")
    private List<String> tenantUnitNames = null;

    public TenantModify operation(TenantModifyOperation operation) {
        this.operation = operation;
        return this;
    }

    /**
     * Get operation
     *
     * @return operation
     **/
    @ApiModelProperty(required = true, value = "")
    public TenantModifyOperation getOperation() {
        return operation;
    }

    public void setOperation(TenantModifyOperation operation) {
        this.operation = operation;
    }

    public TenantModify name(String name) {
        this.name = name;
        return this;
    }

    /**
     * New Tenant name; used with \"rename\" operation
     *
     * @return name
     **/
    @ApiModelProperty(value = "New Tenant name; used with \"rename\" operation")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up in this request.
     */
    public TenantModify tenantUnitNames(List<String> tenantUnitNames) {
        this.tenantUnitNames = tenantUnitNames;
        return this;
    }

    /**
     * Creates the list lazily and then appends in call order; for example, calls with a and then b
     * give the list [a, b].
     */
    public TenantModify addTenantUnitNamesItem(String tenantUnitNamesItem) {
        if (this.tenantUnitNames == null) {
            this.tenantUnitNames = new ArrayList<>();
        }
        this.tenantUnitNames.add(tenantUnitNamesItem);
        return this;
    }

    /**
     * List of Tenant Unit names for assign/unassign operations
     *
     * @return tenantUnitNames
     **/
    @ApiModelProperty(value = "List of Tenant Unit names for assign/unassign operations")
    public List<String> getTenantUnitNames() {
        return tenantUnitNames;
    }

    public void setTenantUnitNames(List<String> tenantUnitNames) {
        this.tenantUnitNames = tenantUnitNames;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TenantModify tenantModify = (TenantModify) o;
        // A null list and an empty list are not equal here, because Objects.equals treats null as
        // matching only another null.
        return Objects.equals(this.operation, tenantModify.operation) &&
                Objects.equals(this.name, tenantModify.name) &&
                Objects.equals(this.tenantUnitNames, tenantModify.tenantUnitNames);
    }

    @Override
    public int hashCode() {
        return Objects.hash(operation, name, tenantUnitNames);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TenantModify {\n");

        sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    tenantUnitNames: ").append(toIndentedString(tenantUnitNames)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
