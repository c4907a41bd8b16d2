/*
 * Copies a DDBoost user record's name, uid and role into three immutable string fields when the
 * object is built.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models;

import eu.pelnovo.ddboostclient.model.UserInfo;

public class DDBoostUser {
    private final String userName;
    private final String uid;
    private final String role;

    public DDBoostUser(UserInfo user) {
        this.userName = user.getName();
        // The uid is stored as its string form, so the getter returns text whatever type the
        // record uses.
        this.uid = user.getUid().toString();
        this.role = user.getRole();
    }

    public String getUserName() {
        return userName;
    }

    public String getUid() {
        return uid;
    }

    public String getRole() {
        return role;
    }
}
