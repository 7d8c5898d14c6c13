/*
 * Retries a task on a dedicated thread until the task reports completion. scheduleRetry runs the
 * task once right away on the caller's thread, then queues fastRetries plus slowRetries delayed
 * messages. The handler callback runs the task for each message and clears all remaining messages
 * once it returns true.
 */
package app;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public abstract class StartAppRetry {

    public static int fastRetries=10;
    public static int slowRetries=10;
    public static long slowIntervalSec=10;
    public static long fastIntervalSec=2;

    public final static Handler handler;

    static {
        HandlerThread thread = new HandlerThread("start_app_thread");
        thread.start();
        handler = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    // A throwing task is only logged, so the later queued retries still run.
                    if (((RetryTask) msg.obj).invoke()) {
                        getHandler().removeCallbacksAndMessages(null);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
    }

    /**
     * @param task invoke 返回 true 表示任务完成，停止后续重试；
     *             返回 false 则按计划继续重试
     */
    public static void scheduleRetry(RetryTask task) {
        // Drops the retries queued by any earlier call.
        getHandler().removeCallbacksAndMessages(null);
        if (task.invoke()) {
            // 任务完成，则直接返回
            return ;
        }

        Message message = new Message();
        message.obj = task;
        // 前 fastRetries 次每隔 fastIntervalSec 秒重试一次，之后 slowRetries 次每隔 slowIntervalSec 秒重试一次
        for (int round = 1; round <= (fastRetries + slowRetries); round++) {
            if (round <= fastRetries) {
                // Message.obtain copies the template for each round. With the defaults, rounds 1
                // to 10 fire at 2 s to 20 s, and rounds 11 to 20 fire at 30 s to 120 s.
                getHandler().sendMessageDelayed(Message.obtain(message), round * fastIntervalSec * 1000);
            } else {
                getHandler().sendMessageDelayed(Message.obtain(message),
                        fastRetries * fastIntervalSec * 1000 + (round - fastRetries) * slowIntervalSec * 1000);
            }
        }
    }

    public static Handler getHandler() {
        return handler;
    }

    public interface RetryTask {
        boolean invoke();
    }

}
