/*
 * Tracks open activities in a static stack filled by pushActivity, so that screens can be finished
 * in bulk. The back and popAll methods work down from the top, finishing and popping each activity
 * until one of a given class is on top. That activity is kept and may receive a refresh flag, a
 * change value or a login screen on top of it. close finishes every activity. The stack exists
 * only after the first pushActivity, and methods that use it without a null check depend on that
 * call.
 */
package com.dormelia.android.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.utils.LogUtil;

import java.util.Stack;

//Activity管理器
public class ActivityManager {

	private ActivityManager() {

	}

	/**
	 * The top of the stack is the most recently added element, so peek(), pop() and lastElement()
	 * all return the activity pushed last.
	 */
	private static Stack<Activity> activityStack;
	private static ActivityManager instance = new ActivityManager();
	public static ActivityManager getInstance() {
		return instance;
	}
	/** 通过类单回退任何页,带回参 */
	public void backTo(Class<?> cls,boolean isRefurbish) {

		if (cls != null) {
			Log.i("popActivity", cls.getName());
			String clsName = cls.getName();
			Activity activity;
			while (!activityStack.isEmpty()) {
				activity = activityStack.peek();
				// The full class name is compared (getLocalClassName() drops the package prefix when
				// the app's package is the classes' package). Activities above the match are popped
				// and finished, and the match itself stays on the stack.
				if (activity.getClass().getName().equals(clsName)) {
					((BasicActivity)activity).mIsRefresh=isRefurbish;
					break;
				}
				activityStack.pop().finish();
			}
		}
	}
	/** 通过类单回退任何页 */
	public void backToMainActivity(Class<?> cls,int change) {
		LogUtil.i("popActivity",  cls+"dd");
		if (cls != null) {
			LogUtil.i("popActivity", cls.getName());
			String clsName = cls.getName();
			Activity activity;
			while (!activityStack.isEmpty()) {
				activity = activityStack.peek();
				LogUtil.i("popActivity2", activity.getLocalClassName());
				if (activity.getClass().getName().equals(clsName)) {
                     if(activity instanceof MainActivity){
						 ((MainActivity)activity).setChange(change);
					 }
					break;
				}
				activityStack.pop().finish();
			}
		}
	}

	/** 通过类单回退任何页 */
	public void backToMainActivity(Class<?> cls,int change,boolean isLogin) {
		// cls must be non-null here; if no activity of that class is on the stack, the loop
		// finishes and pops every activity until the stack is empty.
		String clsName = cls.getName();
		while (!activityStack.isEmpty()) {
			Activity activity = activityStack.peek();
			LogUtil.i("popActivity2", activity.getLocalClassName());
			if (activity.getClass().getName().equals(clsName)) {
				if(activity instanceof MainActivity){
					((MainActivity)activity).setChange(change);
					if(isLogin){
						// The login screen is started from the kept MainActivity after the
						// activities above it have been finished, so it opens on top of
						// MainActivity.
						activity.startActivity(new Intent(BaseApplication.getContext(), LoginActivity.class));
					}
				}
				break;
			}
			activityStack.pop().finish();
		}
	}

	/** 从栈中移除activity */
	public void removeActivity(Activity activity) {
		if (activityStack == null || activityStack.isEmpty()) {
			return;
		}
		// Only drops the reference; unlike popActivity(Activity), the activity is not finished.
		activityStack.remove(activity);
		LogUtil.i("打印log日志",
				"栈中的activity " + activityStack + "     已经移除的activity   "
						+ activity);
	}
	/** 删除活动 */
	public void popActivity(Activity activity) {
		if (activity != null) {
			Log.i("popActivity", activity.getPackageName() + "."
					+ activity.getLocalClassName());
			activity.finish();
			// Removes the activity wherever it sits in the stack, not only when it is on top.
			activityStack.remove(activity);
		}
	}
	/** 删除当前显示的activity */
	public void popActivity() {

		if (activityStack == null || activityStack.isEmpty()) {
			return;
		}

		Activity activity = activityStack.peek();
		popActivity(activity);
	}

	/** 删除处于栈顶的activity */
	public void popActivity(Context context) {
		if (context != null) {
			Log.i("popActivity", context.getPackageName());
			// The context is only logged and checked for null; whichever activity is on top is
			// popped and finished.
			activityStack.pop().finish();
		}
	}
	/** 返回处于栈顶的activity */
	public Activity peepActivity() {
		if(activityStack!=null&&!activityStack.isEmpty()){
			Activity ac=activityStack.peek();
			return ac;
		}
		return null;
	}

	public boolean ifHasMainActivity(){
		// True only when the static MainActivity.mInstance reference is still on the stack.
		if(activityStack.contains(MainActivity.mInstance)){
			return  true;
		}else{
			return false;
		}
	}
	/** 返回当前最顶层的activity */
	public Activity currentActivity() {
		if (activityStack != null && !activityStack.empty()) {
			return activityStack.lastElement();
		}
		return null;
	}

	/** 添加activity到栈中 */
	public void pushActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		activityStack.add(activity);
	}

	/** 关闭栈顶的activity，直到遇到指定类的activity */
	public void popAllActivityExceptOne(Class<?> cla) {
		while (true) {
			Activity activity = currentActivity();
			if (activity == null)
				break;
			// Compares exact classes, so a subclass of cla does not stop the loop; each pass
			// finishes the top until cla is on top or the stack is empty.
			if (activity.getClass().equals(cla)){
				break;
			}
			popActivity(activity);
		}
	}

	/**
	 * 关闭栈顶的activity，直到遇到MainActivity或LoginActivity
	 *
	 */
	public void popAllActivityExceptTwo() {
		while (true) {
			Activity activity = currentActivity();
			if (activity == null)
				break;
			if (activity.getClass().equals(MainActivity.class)
					|| activity.getClass().equals(LoginActivity.class))
				break;
			popActivity(activity);
		}
	}

	/** 操作关闭全部事物 */
	public void close() {
		Activity activity = currentActivity();
		// The current top is taken out first, so it is finished last, after every other activity
		// has been popped and finished.
		activityStack.remove(activity);
		while (!activityStack.isEmpty()) {
			activityStack.pop().finish();
		}
		activity.finish();

	}
}
