// Stand-in for the customer-service SDK's chat message
package com.qiyukf.nimlib.sdk.msg.model;

public interface IMMessage {
    Object getAttachment();

    String getSessionId();
}
