/*
 * A loading overlay that fills the window and shows a frame-animated image with optional text.
 * showView and cancleView pair show and dismiss with starting and stopping the animation. onKey,
 * when the back key reaches it, cancels the context's pending requests through RxApiManager,
 * re-enables the hosting activity and closes the overlay.
 */
package com.dormelia.android.mywidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormelia.android.R;
import com.dormelia.android.api.RxApiManager;
import com.dormelia.android.basic.BasicActivity;

/**
 * 自定义加载对话框
 */
public class LoadingDialog extends Dialog implements DialogInterface.OnKeyListener {
	private ImageView mImageView;
	AnimationDrawable aniDrawable;
	private Context mContext;
	private TextView mTextView;

	public LoadingDialog(Context context) {
		super(context);
		this.mContext=context;
		initView();
	}
	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		this.mContext=context;
		initView();
	}
	
	/**
	 * 初始化ui
	 */
	public void initView(){
		View view = getLayoutInflater().inflate(
				R.layout.loading_view2, null);
		LinearLayout ll = (LinearLayout) view.findViewById(R.id.dialog_view);
		mImageView = (ImageView) view.findViewById(R.id.img);

		mTextView = (TextView) view.findViewById(R.id.tipTextView);
		setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Touches outside never close it, but back can.
		setCanceledOnTouchOutside(false);
		setCancelable(true);
		WindowManager.LayoutParams a = getWindow().getAttributes();
		// The dim flag is set below, but with an amount of 0 the background is not visibly
		// darkened.
		a.dimAmount=0;
		getWindow().setAttributes(a);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		initAnimation();
	}

	public void setTextStr(String str){
		mTextView.setText(str);
	}

	/**
	 * 初始化动画
	 */
	private void initAnimation(){
		// The image's drawable must be an AnimationDrawable, or this cast fails; showView and
		// cancleView rely on it.
		aniDrawable= (AnimationDrawable) mImageView.getDrawable();

	}
	
	/**
	 * 展示loading框
	 */
	public void showView(){
		show();
		aniDrawable.start();
	}
	

	/**
	 * 关闭loading框
	 */
	public void cancleView(){
		aniDrawable.stop();
		dismiss();
	}
	
	// 监听返回键
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Checking for a repeat count of 0 makes a held back key act only once.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
			RxApiManager.get().cancel(mContext);//取消http请求
			((BasicActivity) mContext).viewEnable();
			cancleView();
		}
		// Returns false even after handling, so the key event is not consumed.
		return false;
	}
	


}
