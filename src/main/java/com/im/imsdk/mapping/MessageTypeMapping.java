/*
 * Looks up type codes in one shared pair table by a linear scan, matching the left column to go
 * out and the right column to come back.
 */
package com.im.imsdk.mapping;

/**
 * Element type (client, "T") to message type (server, "S") and back. Pairs: text 1-0, image 3-1,
 * file 6-2, sound 4-3, video 5-4, group tips 9-6, reply 11-7, @ 12-8, quick reply 13-9,
 * invitation 14-10; 46, 47, 99 and 10000 are the same on both sides. Unknown codes give -1.
 */
public class MessageTypeMapping {
    /**
     * Each code appears once per column, so both lookups have one answer; a repeated value would
     * make the first matching pair win.
     */
    private static final int[][] PAIRS = {{1, 0}, {3, 1}, {6, 2}, {4, 3}, {5, 4}, {9, 6}, {11, 7},
            {12, 8}, {13, 9}, {14, 10}, {46, 46}, {47, 47}, {99, 99}, {10000, 10000}};

    public static int getSMessageType(int elementType) {
        for (int[] p : PAIRS) if (p[0] == elementType) return p[1];
        return -1;
    }

    public static int getTMessageType(int messageType) {
        for (int[] p : PAIRS) if (p[1] == messageType) return p[0];
        return -1;
    }
}
