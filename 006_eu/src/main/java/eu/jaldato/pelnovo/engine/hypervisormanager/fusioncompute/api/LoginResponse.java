/*
 * Receives a login result as Jackson maps it from JSON: a validity number, the user's id and name,
 * lists of privilege ids and roles, and an integer right type. Missing keys leave the strings and
 * lists null and both ints at 0, so an absent validity cannot be told apart from a zero one.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import java.util.List;

public class LoginResponse {
    private int validity;
    private List<String> privilegesIds;
    private String userId;
    private String userName;
    private List<String> roleList;
    private int rightType;

    public int getValidity() {
        return validity;
    }

    public List<String> getPrivilegesIds() {
        return privilegesIds;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public List<String> getRoleList() {
        return roleList;
    }

    public int getRightType() {
        return rightType;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public void setPrivilegesIds(List<String> privilegesIds) {
        this.privilegesIds = privilegesIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRoleList(List<String> roleList) {
        this.roleList = roleList;
    }

    public void setRightType(int rightType) {
        this.rightType = rightType;
    }
}
