/*
 * Generic holder pairing an int code and message with a typed data payload.
 */
package com.dormelia.android.api;

public class Result<T> {
    private int code;
    private String msg;
    private T data;
}
