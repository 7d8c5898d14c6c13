/*
 * Runs a task once per given delay on one shared background handler thread.
 */
package app;

import android.os.Handler;
import android.os.HandlerThread;

import magicx.device.Invokable;

/**
 * 按给定的延迟依次执行请求结果任务，延迟小于等于 0 时立即执行
 */
public abstract class RequestRunner {

    //用于提交请求结果的handler
    public static final Handler handler;

    static {
        HandlerThread thread = new HandlerThread("req_result_thread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * 清除之前排队的任务后，按每个延迟时间各执行一次
     */
    public static void runWithDelays(Invokable runnable, long... delayTimes) {
        // Cancels every task still pending from earlier calls. For delays (0, 500), invoke runs
        // now on the caller's thread, then again after 500 ms on the handler thread.
        handler.removeCallbacksAndMessages(null);

        for (long delayTime : delayTimes) {
            if (delayTime<=0){
                runnable.invoke();
            }else {
                handler.postDelayed(runnable::invoke, delayTime);
            }
        }
    }

}
