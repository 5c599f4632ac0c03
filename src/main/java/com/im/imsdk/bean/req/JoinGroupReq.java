/*
 * Carries a group id and a list of member ids, set only by the constructor and exposed by no
 * getter.
 */
package com.im.imsdk.bean.req;

import java.util.List;

public class JoinGroupReq {

    private String groupId;
    private List<String> memberIds;

    public JoinGroupReq(String groupId, List<String> memberIds) {
        this.groupId = groupId;
        this.memberIds = memberIds;
    }
}
