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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

/**
 * What a create call returns: the new object's uuid and the tag of the task that creates it.
 */
public class CreateResult {

    public String createdUUID;
    public String taskTag;

    static CreateResult read(TProtocol iprot) throws TException {
        CreateResult result = new CreateResult();
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRING) {
                result.createdUUID = iprot.readString();
            } else if (field.id == 2 && field.type == TType.STRING) {
                result.taskTag = iprot.readString();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return result;
    }
}
