/*
 * Stand-in for the Hourglass timer library, which no registry here serves: counts down from
 * setTime on the main looper, with a tick each interval and a finish once at zero.
 */
package com.ankushgrover.hourglass;

import android.os.CountDownTimer;

public abstract class Hourglass {
    private long time;
    private long interval;
    private CountDownTimer countDownTimer;

    public abstract void onTimerTick(long timeRemaining);

    public abstract void onTimerFinish();

    public void setTime(long time) {
        this.time = time;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startTimer() {
        countDownTimer = new CountDownTimer(time, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                onTimerTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                onTimerFinish();
            }
        };
        countDownTimer.start();
    }

    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
