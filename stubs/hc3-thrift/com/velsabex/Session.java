/*
 * Stand-in for a class that the Thrift compiler generates from the HC3 cluster API IDL (package
 * com.velsabex), which is not in the repository. Only what the node calls: the session login and
 * logout and the VSD reads of HC3ThriftApi. Field ids follow declaration order, as the IDL itself
 * is not available to check them.
 */
package com.velsabex;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Credentials of a new API session.
 */
public class Session {

    private static final TStruct STRUCT_DESC = new TStruct("Session");
    private static final TField USERNAME_FIELD_DESC = new TField("username", TType.STRING, (short) 1);
    private static final TField PASSWORD_FIELD_DESC = new TField("password", TType.STRING, (short) 2);

    public String username;
    public String password;

    public Session setUsername(String username) {
        this.username = username;
        return this;
    }

    public Session setPassword(String password) {
        this.password = password;
        return this;
    }

    void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);
        ThriftFields.writeString(oprot, USERNAME_FIELD_DESC, username);
        ThriftFields.writeString(oprot, PASSWORD_FIELD_DESC, password);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
