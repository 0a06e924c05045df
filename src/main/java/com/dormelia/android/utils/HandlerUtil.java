package com.dormelia.android.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * 主线程消息工具：init() 取得（或建立）挂在主线程上的 Handler，postMessage() 延时发送消息，
 * doMessage() 登记处理消息的回调，release() 清掉未处理的消息和回调。
 * The callback is kept statically, so it may be registered before or after init().
 */
public class HandlerUtil {

    private static HandlerUtil mInstance;
    private static MessageCallBack mMessageCallBack;

    private Handler mHandler;

    private HandlerUtil(Context context) {
        // Bound to the main looper, so handleMessage always runs on the UI thread, whichever
        // thread posts.
        mHandler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A message that arrives after release() finds no callback and is dropped.
                if (mMessageCallBack != null) {
                    mMessageCallBack.runHandleMessage(msg);
                }
            }
        };
    }

    public static HandlerUtil init(Context context) {
        // Only the first call's context is used; later calls return the same instance and ignore
        // their argument.
        if (mInstance == null) {
            synchronized (HandlerUtil.class) {
                if (mInstance == null) {
                    mInstance = new HandlerUtil(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 延时发送一条消息
     *
     * @param obj         放进 Message.obj，可为 null
     * @param data        放进 Message 的 Bundle，可为 null
     * @param delayMillis 延时（毫秒）
     * @param what        Message.what
     */
    public void postMessage(Object obj, Bundle data, long delayMillis, int what) {
        // The Message comes from the shared pool and belongs to the queue once sent, so callers
        // should not touch it afterwards.
        Message msg = mHandler.obtainMessage(what, obj);
        if (data != null) {
            msg.setData(data);
        }
        // A negative delay is treated as 0 by Handler.
        mHandler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * 登记消息处理回调，后登记的替换先前的
     */
    public static void doMessage(MessageCallBack callBack) {
        // handleMessage reads this field when a message is delivered, so a message goes to the
        // callback registered at delivery time, not at posting time.
        mMessageCallBack = callBack;
    }

    /**
     * 移除所有未处理的消息并清掉回调，之后 init() 会重新建立 Handler
     */
    public static void release() {
        if (mInstance != null) {
            // Passing null removes every pending message and runnable of this Handler.
            mInstance.mHandler.removeCallbacksAndMessages(null);
            // A caller still holding the old instance can post to its Handler, and those messages
            // reach whatever callback is registered at delivery.
            mInstance = null;
        }
        mMessageCallBack = null;
    }

    public interface MessageCallBack {
        void runHandleMessage(Message msg);
    }
}
