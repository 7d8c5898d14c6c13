/*
 * Schedules a task on its own thread after the next stored delay, cancelling any pending one. It
 * stops for good once the network state for RetryIntervals.udi is valid or the delays run out.
 */
package app;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Arrays;

import magicx.device.Invokable;
import magicx.device.RetryIntervals;

import network.NetworkState;

/**
 * 按预设延迟重试提交 udi 请求结果，最多 9 次
 */
public abstract class RetryScheduler {

    // 依次取出的重试延迟（毫秒）
    public static ArrayList<Long> retryDelays = new ArrayList<Long>(
            Arrays.asList(1000L, 2000L, 3000L, 10000L, 30000L, 60000L, 120000L, 180000L, 300000L)
    );

    public static Handler handler;

    static {
        HandlerThread handlerThread = new HandlerThread("udi_req_result_thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static void scheduleNext(Invokable runnable) {
        if (handler == null) return;

        handler.removeCallbacksAndMessages(null);
        if (!NetworkState.isValid(RetryIntervals.udi)
                && retryDelays != null && retryDelays.size() > 0 ){
            // remove(0) takes the head of the shared list, so no delay is reused. The first call
            // waits 1000 ms, the ninth waits 300000 ms, and a tenth call stops the thread.
            handler.postDelayed(runnable::invoke, retryDelays.remove(0));
        }else {
            handler.removeCallbacksAndMessages(null);
            // Once handler is null, every later call returns at once, and scheduling cannot
            // resume, so its thread is ended.
            handler.getLooper().quitSafely();
            handler = null;
        }
    }

    public interface RetryCallback {
        void onRetry();
    }
}
