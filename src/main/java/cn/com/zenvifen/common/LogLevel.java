/*
 * Four log levels, with ordinals from 0 for DEBUG to 3 for ERROR.
 */
package cn.com.zenvifen.common;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
