/*
 * Single-letter string codes for gender, compared as strings: U unknown, M male, F female.
 */
package com.im.imsdk.bean.type;

public class GenderType {

    public static final String GENDER_UNKNOWN = "U";

    // 男
    public static final String GENDER_MALE = "M";

    // 女
    public static final String GENDER_FEMALE = "F";
}
