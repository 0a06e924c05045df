/*
 * Runs the launch screen. At start it opens the local database, posts a request for system
 * parameters, and then either shows the agreement dialog on first launch or posts a delayed
 * countdown message. When the handler callback gets a message whose what is 0, the cached splash
 * URL picks the route: a fully downloaded mp4 plays in the video view, a gif plays once, and every
 * other case goes straight to jump. The server reply stores the picture host and either starts
 * downloading the splash video or removes the cached splash keys. The skip button, the end of the
 * video and the end of the gif all call jump, which loads the saved login state, opens
 * MainActivity and finishes this screen.
 */
package com.dormelia.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dormelia.android.R;
import com.dormelia.android.basic.BaseApplication;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.db.DataBaseHelper;
import com.dormelia.android.listener.MyClickableSpan;
import com.dormelia.android.mywidget.FitVideoView;
import com.dormelia.android.mywidget.dialog.XieyiDialog;
import com.dormelia.android.mywidget.view.CountDownProgressView;
import com.dormelia.android.service.SplashUtils;
import com.dormelia.android.utils.HandlerUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BasicActivity {

    @BindView(R.id.splash_view)
    ImageView mMainView;
    @BindView(R.id.splash_logo)
    ImageView mSplashLogo;
    @BindView(R.id.splash_loading_item)
    ImageView mSplashImageView;
    @BindView(R.id.relativeLayout1)
    RelativeLayout mRelativeLayout1;
    @BindView(R.id.version_name)
    TextView mNameView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.countdownProgressView)
    CountDownProgressView mCountdownProgressView;
    @BindView(R.id.tiaoguo_lay)
    LinearLayout mTiaoGuoLay;
    @BindView(R.id.video)
    FitVideoView mVideo;
    @BindView(R.id.image_video)
    ImageView mImageVideo;
    @BindView(R.id.content_lay2)
    RelativeLayout mContentLay2;
    @BindView(R.id.content_lay1)
    RelativeLayout mContentLay1;
    @BindView(R.id.splash_image)
    ImageView mSplashImage;
    private SharedPreferences mShared;
    /**
     * Countdown value shown in textView and passed with each delayed handler message; every branch
     * of init sets it to 0 before any message is posted.
     */
    private int count = 2;
    private MediaPlayer player;
    /**
     * Video position in milliseconds saved by onPause; 0 means nothing needs resuming in onResume.
     */
    private int playProgress = 0;
    /**
     * True when a splash URL was cached at startup; the handler callback only looks at the URL
     * when this is set.
     */
    private boolean mHasFile = false;
    int sequence = 0;

    private Animation mRotateAnimation;
    static final int ROTATION_ANIMATION_DURATION = 1200;
    static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    private Animation animation;

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Lets content draw under the status bar. STABLE plus LAYOUT_FULLSCREEN keeps the layout from
     * jumping when bars show or hide. On API 28 and later, content may also extend into a cutout
     * on the short edges.
     */
    public void fullINScreen(Window window) {
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        // 由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 设置显示到刘海区域的模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 短边刘海区域允许显示内容
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * requestWindowFeature has to run before the activity's content is set, so the window flags
     * are applied here, just before the layout id is returned.
     */
    @Override
    public int getContentView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fullINScreen(getWindow());
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        // Below API 23 (M), MbsConstans.ALPHA is set to 100; from M on it is 0. The bar colour is
        // the same in both cases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            MbsConstans.ALPHA = 100;
            MbsConstans.TOP_BAR_COLOR = R.color.top_bar_bg;
        } else {
            MbsConstans.ALPHA = 0;
            MbsConstans.TOP_BAR_COLOR = R.color.top_bar_bg;
        }
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilTools.getRealHeight());
        // Prefixing "" turns whatever SPUtils returns, including a non-String default, into a
        // String before the empty check.
        String url = "" + SPUtils.get(SplashActivity.this, "splash_url", "");
        // Every branch sets count to 0, so the first delayed message is posted with 0. For a still
        // image the URL is loaded into mSplashImage now, because the timeout path only plays mp4
        // and gif files itself and jumps for anything else.
        if (!UtilTools.empty(url)) {
            if (UtilTools.fileType(url, "mp4")) {
                count = 0;
            } else if (UtilTools.fileType(url, "gif")) {
                count = 0;
            } else {
                count = 0;
                GlideUtils.loadImage(SplashActivity.this, url, mSplashImage);
            }
            mHasFile = true;
        } else {
            count = 0;
            mHasFile = false;
        }
        // initView must run before setupView: it registers the handler callback and creates the
        // database, and setupView may post the first delayed message right away.
        initView();
        setupView();
        getConfigAction();
    }

    /**
     * 功能: 获取配置文件
     */
    private void getConfigAction() {
        // Posts an empty body and no extra headers to "sys/sysparam". The reply arrives in
        // loadDataSuccess under that same type string.
        Map<String, String> headMap = new HashMap<>();
        Map<String, String> requestMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(requestMap, "sys/sysparam", headMap);
    }

    /**
     * Starts with the first content layer shown and the video layer hidden, and wires the skip
     * area to jump.
     */
    private void setupView() {
        mContentLay1.setVisibility(View.VISIBLE);
        mContentLay2.setVisibility(View.GONE);
        animation = AnimationUtils.loadAnimation(this, R.anim.animation_text);
        mTiaoGuoLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump();
            }
        });
        mNameView.setText(MbsConstans.UpdateAppConstans.VERSION_APP_NAME);
        mNameView.setVisibility(View.GONE);
        textView.setText("" + count);
        // An empty IS_FIRST_SETUP means the agreement has not been accepted yet. In that case the
        // countdown message is only posted from the dialog's confirm path, so nothing leaves this
        // screen until the user answers.
        if (UtilTools.empty("" + SPUtils.get(SplashActivity.this, "IS_FIRST_SETUP", ""))) {
            showXieyiDialog();
        } else {
            HandlerUtil.init(SplashActivity.this).
                    postMessage(null, null, 1000L, count);
        }
    }


    private void initView() {

        initSqlit();
        initAnimation();
        // A single callback handles every message posted through HandlerUtil by this screen;
        // release in onDestroy detaches it.
        HandlerUtil.doMessage(new HandlerUtil.MessageCallBack() {
            @Override
            public void runHandleMessage(Message msg) {
                // Message 0 ends the wait. The cached URL is read again here rather than reused
                // from init.
                if (msg.what == 0) {
                    String IS_FIRST_START = "" + SPUtils.get(SplashActivity.this, "IS_FIRST_START1", "");
                    if (mHasFile) {
                        String url = "" + SPUtils.get(SplashActivity.this, "splash_url", "");
                        if (!UtilTools.empty(url)) {
                            if (UtilTools.fileType(url, "mp4")) {
                                openVideo();
                            } else if (UtilTools.fileType(url, "gif")) {
                                // Both layers are hidden for the gif, and the end of its single
                                // play calls jump.
                                mContentLay1.setVisibility(View.GONE);
                                mContentLay2.setVisibility(View.GONE);
                                GlideUtils.loadOneTimeGif(SplashActivity.this, url, mSplashImage, new GlideUtils.GifListener() {
                                    @Override
                                    public void gifPlayComplete() {
                                        jump();
                                    }
                                });
                            } else {
                                jump();
                            }
                        } else {
                            jump();
                        }
                    } else {
                        jump();
                    }
                } else {
                    // Any other message counts down one step, replays the text animation on the
                    // label, and posts the next message after 1000 ms.
                    count--;
                    textView.setText("" + count);
                    animation.reset();
                    textView.startAnimation(animation);
                    HandlerUtil.init(SplashActivity.this).
                            postMessage(null, null, 1000L, count);
                }
            }
        });
    }

    private void initSqlit() {
        // Opens or creates "shop.db" at version 1. getWritableDatabase forces creation now instead
        // of on first use.
        dataBaseHelper = new DataBaseHelper(this, "shop.db", null, 1);
        dataBaseHelper.getWritableDatabase();
        getDatabasePath("shop.db").exists();
    }

    /**
     * Performs the same single countdown step as the non-zero branch of the handler callback.
     */
    private void getCount() {
        count--;
        textView.setText("" + count);
        animation.reset();
        textView.startAnimation(animation);
    }

    private void initAnimation() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Only "sys/sysparam" is handled; other types fall through the switch with no effect.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "sys/sysparam":
                // The ftpHost value becomes the global picture prefix and is also saved as
                // "preUrl" for later launches.
                MbsConstans.PIC_URL = "" + tData.get("ftpHost");
                SPUtils.put(SplashActivity.this, "preUrl", MbsConstans.PIC_URL);
                String mp4Url = "" + tData.get("mp4");
                // With no mp4 in the reply, both splash keys are removed, so the next launch finds
                // no splash URL and goes straight to MainActivity. Otherwise SplashUtils takes the
                // URL and downloads it.
                if (UtilTools.empty(mp4Url)) {
                    SPUtils.remove(SplashActivity.this, "splash_url");
                    SPUtils.remove(SplashActivity.this, "splash_local");
                } else {
                    SplashUtils.getInstance().downLoadFile(mp4Url);
                }
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Saving the position lets onResume restart the splash video at the same point after the
        // screen comes back.
        mVideo.pause();
        playProgress = mVideo.getCurrentPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playProgress != 0) {
            mVideo.seekTo(playProgress);
            mVideo.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.i("--------------------------onStop-------------------------", "");
    }

    @Override
    public void onDestroy() {
        // The handler is released before playback stops, so no pending countdown message can call
        // jump during teardown.
        super.onDestroy();
        HandlerUtil.release();
        videoStopPlayback();
        videoDestroy();
        LogUtil.i("--------------------------onDestroy-------------------------", "");
    }

    private DataBaseHelper dataBaseHelper;

    public void videoStopPlayback() {
        mVideo.pause();
        mVideo.stopPlayback();
    }

    public void videoDestroy() {
        // Skipped when the field is null, which is the state the binding's unbind leaves it in.
        if (mVideo != null) {
            mVideo.suspend();
        }
    }

    /**
     * Plays the downloaded splash video, but only if it is complete. Any missing file, size
     * mismatch or exception falls back to jump, so this screen never waits on a broken video.
     */
    public void openVideo() {
        try {
            String url = "" + SPUtils.get(SplashActivity.this, "splash_local", "");
            // The expected byte size is stored under a key equal to the splash URL itself. The
            // default -100 can never equal a file length, so an unrecorded size always fails the
            // check below.
            long size = (long) SPUtils.get(SplashActivity.this, "" + SPUtils.get(SplashActivity.this, "splash_url", ""), -100L);
            File file = new File(url);
            if (!file.exists()) {
                jump();
                return;
            }
            // A length that differs from the recorded size means the download is partial. For
            // example, a recorded 5242880 against a 3000000-byte file on disk leads to jump.
            if (size != file.length()) {
                jump();
                return;
            }
            mContentLay1.setVisibility(View.GONE);
            mContentLay2.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(url);
            // Opening the file with MediaMetadataRetriever reads a frame near 1 µs, so an
            // unreadable file throws here and reaches the catch before any layout change matters.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(url);
            mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            mmr.release();
            mVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The image view mImageVideo covers the video view until the first frame is
                    // actually rendered, which avoids a blank flash.
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                mImageVideo.setVisibility(View.GONE);
                                return true;
                            }
                            return false;
                        }
                    });
                    // Scales the video to fill the screen without letters: it fits the width
                    // first, and if that is too short it fits the real screen height instead.
                    mp.setOnVideoSizeChangedListener((mp1, width, height) -> {
                        int vWidth = mp1.getVideoWidth();
                        int vHeight = mp1.getVideoHeight();
                        DisplayMetrics dm = BaseApplication.getContext().getResources().getDisplayMetrics();
                        if (vHeight > 0 && vWidth > 0) {
                            // 按屏幕宽度缩放，高度不足时按真实高度铺满
                            int new_width, new_height;
                            // Example: on a 1080-wide screen, a 720x1280 video gives 1080/720*1280
                            // = 1920 px high. With a real height of 2340, 1920 is too short, so
                            // the height becomes 2340 and the width 2340/1280*720 = 1316, and the
                            // sides overflow.
                            new_height = (int) (dm.widthPixels / (float) vWidth * vHeight);
                            new_width = dm.widthPixels;
                            if (new_height < UtilTools.getRealHeight()) {
                                new_height = UtilTools.getRealHeight();
                                new_width = (int) (UtilTools.getRealHeight() / (float) vHeight * vWidth);
                            }
                            mVideo.getHolder().setFixedSize(new_width, new_height);
                            mVideo.setMeasure(new_width, new_height);
                            mVideo.requestLayout();
                        }
                    });
                    mp.start();
                    //不循环播放
                    mp.setLooping(false);
                }
            });
            // When playback ends, the screen leaves through jump; looping is off, so this fires
            // once.
            mVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    jump();
                }
            });
            mVideo.setVideoPath(uri.getPath());
            mVideo.start();
        } catch (Exception e) {
            e.printStackTrace();
            jump();
        }
    }


    /**
     * Skip, video completion, gif completion and the timeout can all call this. The isFinishing
     * check stops a second MainActivity from being started after the first call has already
     * finished the screen.
     */
    private void jump() {
        if (isFinishing()) {
            return;
        }
        // Both lines write the same field, so the value read with CACCESS_TOKEN is the one left in
        // MbsConstans.ACCESS_TOKEN.
        MbsConstans.ACCESS_TOKEN = SPUtils.get(SplashActivity.this, MbsConstans.SharedInfoConstans.ACCESS_TOKEN, "").toString();
        MbsConstans.ACCESS_TOKEN = SPUtils.get(SplashActivity.this, MbsConstans.SharedInfoConstans.CACCESS_TOKEN, "").toString();
        String loginInfo = SPUtils.get(SplashActivity.this, MbsConstans.SharedInfoConstans.LOGIN_INFO, "").toString();
        // The saved login JSON is parsed into the global user map before MainActivity starts, so
        // it can read the user from there.
        MbsConstans.USER_MAP = JSONUtil.jsonMap(loginInfo);
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    private boolean isJump = false;
    private boolean isClick = false;

    /**
     * Shows the first-launch agreement dialog. It cannot be dismissed by touching outside it or by
     * pressing back, so the user must press confirm or cancel.
     */
    public void showXieyiDialog() {
        XieyiDialog xieyiDialog = new XieyiDialog(this);
        xieyiDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.confirm:
                        // Marks the agreement as accepted, so later launches skip this dialog and
                        // setupView posts the countdown directly.
                        SPUtils.put(SplashActivity.this, "IS_FIRST_SETUP", "no");
                        xieyiDialog.dismiss();
                        xieyiDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                HandlerUtil.init(SplashActivity.this).
                                        postMessage(null, null, 1000L, count);
                            }
                        });
                        break;
                    // Declining ends the app: it closes all activities, kills the process and
                    // exits the VM.
                    case R.id.cancel:
                        xieyiDialog.dismiss();
                        xieyiDialog.dismiss();
                        xieyiDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                closeAllActivity();
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                            }
                        });
                        break;
                }
            }
        });
        xieyiDialog.initValue("确定删除么？");
        xieyiDialog.show();
        xieyiDialog.setCanceledOnTouchOutside(false);
        xieyiDialog.setCancelable(false);
        initXieyiView(xieyiDialog.mContentTv);
    }

    /**
     * 功能: 初始化协议
     *
     * @param textView
     */
    private void initXieyiView(TextView textView) {
        // Builds the agreement text with each document title wrapped in 《》, then makes each
        // bracketed title clickable and opens its page in WebViewActivity.
        List<Map> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("url", MbsConstans.XIEYI.YHXY);
        map.put("title", "用户协议");
        map.put("content", "用户协议");
        list.add(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("url", MbsConstans.XIEYI.YSZC);
        map1.put("title", "隐私政策");
        map1.put("content", "隐私政策");
        list.add(map1);
        String tempContent = "欢迎使用示例APP！我们非常注重个人隐私保护，在您使用之前，请仔细阅读";
        // Both branches append the same thing, so each title becomes "《title》 " in list order.
        for (int i = 0; i < list.size(); i++) {
            String content = "" + list.get(i).get("content");
            if (i == list.size() - 1) {
                tempContent = tempContent + "《" + content + "》 ";
            } else {
                tempContent = tempContent + "《" + content + "》 ";
            }
        }
        tempContent = tempContent + "，我们将严格按照您同意的各项条款使用您的个人信息，以便为您更好地服务。";

        SpannableString spannableString = new SpannableString(tempContent);
        for (Map<String, Object> xieyiMap : list) {
            String content = "" + xieyiMap.get("content");
            // setClickableSpan finds the first occurrence of the bracketed title in tempContent,
            // so each title must appear in the text. Each span opens MbsConstans.XIEYI_URL plus
            // that entry's url.
            setClickableSpan(spannableString, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    intent.putExtra("url", MbsConstans.XIEYI_URL + xieyiMap.get("url"));
                    intent.putExtra("title", "" + xieyiMap.get("title"));
                    startActivity(intent);
                }
            }, tempContent, "《" + content + "》", R.color.xiey_color);
        }
        // LinkMovementMethod is needed for the clickable spans to receive taps; without it the
        // text renders coloured but does nothing.
        textView.setText(spannableString);
        //设置文字可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 功能: 给SpannableString字符串部分文字设置点击事件
     *
     * @param sp
     * @param listener
     * @param text
     * @param span     需要点击的文字
     * @return
     */
    private SpannableString setClickableSpan(SpannableString sp, View.OnClickListener listener, String text, String span, int color) {
        // 设置部分文字点击事件
        sp.setSpan(new MyClickableSpan(ContextCompat.getColor(this, color), listener), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same SpannableString is changed in place and returned, so callers may ignore the
        // result.
        return sp;
    }
}
