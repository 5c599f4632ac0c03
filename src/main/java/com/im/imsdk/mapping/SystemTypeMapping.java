/*
 * Maps server notice types to client tips types by a linear scan of one pair table; the mapping is
 * many-to-one, so no reverse lookup is offered.
 */
package com.im.imsdk.mapping;

/**
 * Server group notice type (SystemMessageBean.noticeType) to the client group tips type shown by
 * the chat (EmptyTipsMessageBean). Notices with no shown tip give 0.
 * 0 create 9, 1 dissolve 10, 2 invited in 1, 3 quit 3, 4/20/24/25 removed 4, 5 joined 2,
 * 6 rename 12, 7 avatar 13, 8 announcement 14, 9 manager set 5, 11 manager unset 6,
 * 13 group call start 15, 14 group call end 16, 16 group call cancelled 17, 17 owner change 11,
 * 23 join request 23.
 */
public class SystemTypeMapping {
    /**
     * Notice types 4, 20, 24 and 25 all give tip type 4; the scan stops at the first match, so a
     * repeated left value would hide later pairs.
     */
    private static final int[][] PAIRS = {{0, 9}, {1, 10}, {2, 1}, {3, 3}, {4, 4}, {20, 4}, {24, 4},
            {25, 4}, {5, 2}, {6, 12}, {7, 13}, {8, 14}, {9, 5}, {11, 6}, {13, 15}, {14, 16}, {16, 17},
            {17, 11}, {23, 23}};

    public static int getTSystemType(int noticeType) {
        for (int[] p : PAIRS) if (p[0] == noticeType) return p[1];
        // Types missing from the table, such as 10 or 12, fall through to 0, meaning no tip is
        // shown.
        return 0;
    }
}
