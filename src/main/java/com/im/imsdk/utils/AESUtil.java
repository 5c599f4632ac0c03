/*
 * Encrypts and decrypts strings with AES/ECB/PKCS7Padding and exchanges ciphertext as Base64 text.
 * Both directions turn the hex key into bytes and keep the first 16, which gives a 128-bit key.
 * Encrypt and decrypt therefore agree whenever they get the same key.
 */
package com.im.imsdk.utils;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Des: AES加密
 * <p>
 */

public class AESUtil {
    //解密
    public static String decrypt(String sSrc, String sKey) {
        try {
            byte[] raw = Base64Util.decode(sSrc);
            if (sKey == null) {
                System.out.print("Key为空null");
                return null;
            }
            // 判断Key是否为32位
            if (sKey.length() < 32) {
                System.out.print("Key长度不足32位");
                return null;
            }
            // A key needs at least 32 hex characters. A 64-character key yields 32 bytes, but only
            // the first 16 are used, so characters past the 32nd have no effect.
            byte[] newKey = subByte(hexToByte(sKey), 0, 16);
            SecretKeySpec skeySpec = new SecretKeySpec(newKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] original = cipher.doFinal(raw);
            String originalString = new String(original, "utf-8");
            return originalString;
        } catch (Exception ex) {
            // Any exception during decoding or decryption yields null, whereas encrypt lets its
            // exceptions propagate.
            Log.e("Exception", ex.getMessage());
            return null;
        }
    }

    //加密
    public static String encrypt(String sSrc, String sKey) throws Exception {
        if (sKey == null) {
            System.out.print("Key为空null");
            return null;
        }
        // 判断Key是否为32位
        if (sKey.length() < 32) {
            System.out.print("Key长度不足32位");
            return null;
        }
        byte[] newKey = subByte(hexToByte(sKey), 0, 16);

        SecretKeySpec skeySpec = new SecretKeySpec(newKey, "AES");

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");//"算法/模式/补码方式"
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

        byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));

        return Base64Util.encode(encrypted);//此处使用BASE64做转码功能
    }

    //16进制字符串转换成字节数组，奇数长度时忽略最后一位
    public static byte[] hexToByte(String inHex) {
        int byteLen = inHex.length() / 2;
        byte[] result = new byte[byteLen];
        for (int j = 0; j < byteLen; j++) {
            int high = j * 2;
            int low = high + 1;
            // Each pair of characters is parsed as hex by Integer.decode: "7f" gives 127, while
            // "ff" gives 255, which the byte cast stores as -1. A non-hex character makes decode
            // throw.
            result[j] = (byte) Integer.decode("0x" + inHex.substring(high, low) + inHex.substring(low, low + 1)).intValue();
        }
        return result;
    }

    //截取byte数组   不改变原数组
    public static byte[] subByte(byte[] b, int off, int length) {
        byte[] b1 = new byte[length];
        System.arraycopy(b, off, b1, 0, length);
        return b1;
    }
}
