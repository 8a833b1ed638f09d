/*
 * Declares an empty public class with no fields or methods.
 */
package cn.com.zenvifen.ltoa;

public class ConstantsHolder {
    ConstantsHolder() {
    }
}
