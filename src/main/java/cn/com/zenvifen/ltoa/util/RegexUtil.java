/*
 * Tells whether an entire text matches a regular expression; a null text never matches.
 */
package cn.com.zenvifen.ltoa.util;

import java.util.regex.Pattern;

/**
 * Whole-text regular expression checks.
 */
public class RegexUtil {

    public static boolean matches(String text, String regex) {
        return text != null && Pattern.matches(regex, text);
    }
}
