package cn.com.zenvifen.ltoa.util;

import cn.com.zenvifen.util.ToolUtils;

/**
 * Base64 of a recorded file, for an upload's file_content.
 */
public class Base64Util {

    public static String encodeFile(String path) throws Exception {
        return ToolUtils.readFile(path);
    }
}
