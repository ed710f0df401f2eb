/*
 * Shows a countdown to the end of the current day in a horizontal row, refreshed each second by a
 * CountDownTimer that the first initLeftTime call creates. Each tick reads the device clock rather
 * than the timer's own remaining time, so the text stays in step with real midnight. A Handler
 * supplied through setHandler gets START_LIMIT_TIME_MSG on each initLeftTime call, and pending
 * copies are removed when the view leaves the window. stopTimeCount cancels and clears the timer,
 * so the next initLeftTime builds a fresh one.
 */
package com.sq.module_common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq.module_common.R;
import com.sq.module_common.utils.kt.MMKVManagerKt;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * 限時搶購自定義聚合控件
 *
 */

public class CountDownTimerView3 extends LinearLayout {

    /**
     * From the day timer, only hourView receives text, and it holds the whole "HH : MM : SS"
     * string.
     */
    private TextView hourView,minuteView,secondView;


    private long endTime;
    private long leftTime;
    private LimitTimer mTimer;
    /**
     * Set by setHandler and returned by getHandler; while it is null, no messages are sent.
     */
    private Handler handler;
    /**
     * Message code posted to the handler on every initLeftTime call.
     */
    public static final int START_LIMIT_TIME_MSG = 273;
    public static final int END_LIMIT_TIME_MSG = 274;
    private LimitTimeListener listener = null;
    /**
     * The end-of-day timer, created once by initLeftTime and kept until stopTimeCount sets it back
     * to null.
     */
    private CountDownTimer timer;

    public CountDownTimerView3(Context context) {
        super(context);
        initView(context);
    }

    public CountDownTimerView3(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    /**
     * Both constructors call this, so the three TextViews are found before any timer can tick;
     * layout_countdown3_layout must define tv_hour, tv_minute and tv_second.
     */
    private void initView(Context context) {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.layout_countdown3_layout, this);
        hourView =  this.findViewById(R.id.tv_hour);
        minuteView = this.findViewById(R.id.tv_minute);
        secondView = this.findViewById(R.id.tv_second);
    }

    public long getLeftTime() {
        return leftTime;
    }

    /**
     * Repeated calls while timer is non-null start nothing new, but they still post
     * START_LIMIT_TIME_MSG each time.
     */
    public void initLeftTime(String leftTimeDesc) {
        MMKVManagerKt.getMMKVString("countDownText");

        if (timer == null){
            // 顯示距離當天結束的剩餘時間
            timer = new CountDownTimer(1000*60*60*24,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (hourView!=null){
                        Calendar calendar = Calendar.getInstance();
                        // Time left until 23:59:59; for example, at 14:05:30 this gives hour 9,
                        // minute 54, second 29, shown as "09 : 54 : 29", and at 23:59:59 it gives
                        // "00 : 00 : 00".
                        int hour = 23 - calendar.get(Calendar.HOUR_OF_DAY);
                        int minute = 59 - calendar.get(Calendar.MINUTE);
                        int second = 59 - calendar.get(Calendar.SECOND);
                        // Values below 10 get a leading zero, so each part always has two digits,
                        // e.g. 9 becomes "09".
                        String hourNewStr = hour < 10 ? "0"+hour : ""+hour;
                        String minuteNewStr = minute < 10 ? "0"+minute : ""+minute;
                        String secondNewStr = second < 10 ? "0"+second : ""+second;
                        hourView.setText(hourNewStr + " : " + minuteNewStr + " : " + secondNewStr);
                    }
                }

                @Override
                public void onFinish() {
                    // Reached only after a full 24 hours without stopTimeCount; the timer is
                    // cancelled but not set to null, so a later initLeftTime creates no new timer
                    // until stopTimeCount runs.
                    if (hourView!=null) {
                        hourView.setText("00:00");
                    }
                    timer.cancel();
                }
            };
            timer.start();
        }

        // With no handler set, the timer still starts and only the message is skipped.
        if (handler != null) {
            handler.sendEmptyMessage(START_LIMIT_TIME_MSG);
        }
    }

    /**
     * Cancels the timer and clears it; onDetachedFromWindow does not do this, so the owner must
     * call it when the view stops being shown, or the ticks keep running.
     */
    public void stopTimeCount(){
        if (timer != null){
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
    public void setOnLimitTimeListener(LimitTimeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops only the pending START_LIMIT_TIME_MSG messages; other message codes and the timer
        // itself are left untouched.
        if (handler != null) {
            handler.removeMessages(START_LIMIT_TIME_MSG);
        }
    }

    private class LimitTimer extends CountDownTimer {
        // 倒計時時長取 leftTime，為 0 時取 endTime，忽略 millisInFuture
        public LimitTimer(long millisInFuture, long countDownInterval) {
            super(0 != leftTime ? leftTime : endTime, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            leftTime = millisUntilFinished;
            long second = millisUntilFinished / 1000;
            int s = (int) (second % 60);
            int min = (int) ((second / 60) % 60);
            int h = (int) ((second / 3600) % 24);
            formatView(hourView, h);
            formatView(minuteView, min);
            formatView(secondView, s);
        }

        @Override
        public void onFinish() {
            hourView.setText("00");
            minuteView.setText("00");
            secondView.setText("00");
            if(handler != null){
                handler.sendEmptyMessage(END_LIMIT_TIME_MSG);
            }
            if (null != listener) {
                listener.onTimeOver(true);
            }
        }

        private void formatView(TextView tv, int time) {
            DecimalFormat df = new DecimalFormat("#00");
            String value = df.format(time);
            tv.setText(value);
        }
    }


    public interface LimitTimeListener {
        void onTimeOver(boolean isOver);
    }
}
