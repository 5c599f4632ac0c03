/*
 * The position of each constant is its stored value, so reordering them would change what stored
 * numbers mean.
 */
package com.im.imsdk.enums;

/**
 * Value of isRevokeQuickReply in a quick reply body, by ordinal: 0 new, 1 revoked, 2 replaced.
 */
public enum SGIMQuickOprType {
    SGIMQuickOprTypeNone, SGIMQuickOprTypeRevoke, SGIMQuickOprTypeReplace
}
