/*
 * Plain holder for one EventBus message: an int type and a map payload, both set through setters
 * and read by subscribers.
 */
package com.dormelia.android.bean;

import java.util.Map;

/**
 * EventBus 消息：type 区分消息种类（见 MbsConstans.MSGTYPE），message 携带数据。
 */
public class MessageEvent {

    /**
     * Defaults to 0 until setType is called.
     */
    private int type;
    private Map<String, Object> message;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Map<String, Object> getMessage() {
        return message;
    }

    public void setMessage(Map<String, Object> message) {
        this.message = message;
    }
}
