/*
 * Converts message status codes in both directions with two switch statements, one per direction.
 */
package com.im.imsdk.mapping;

/**
 * Server message status (0 normal, 1 deleted, 2 revoked, see MessageStatus) to local status
 * (2 sent, 4 deleted, 6 revoked; locally also 1 sending and 3 failed) and back.
 */
public class MessageStatusMapping {

    public static int getTMessageStatus(int serverStatus) {
        switch (serverStatus) {
            case 1: return 4;
            case 2: return 6;
            default: return 2;
        }
    }

    public static int getSMessageStatus(int localStatus) {
        switch (localStatus) {
            case 4: return 1;
            case 6: return 2;
            // Every other local code, including 1 sending and 3 failed, gives 0 normal, so those
            // states become 2 sent after a round trip.
            default: return 0;
        }
    }
}
