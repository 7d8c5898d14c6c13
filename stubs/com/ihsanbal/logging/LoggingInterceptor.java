package com.ihsanbal.logging;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stand-in for the logging library's interceptor (not served): its Builder, as ApiClient calls it,
 * builds OkHttp's own HttpLoggingInterceptor, writing to the Android log with the given tag and priority.
 */
public final class LoggingInterceptor {

    private LoggingInterceptor() {
    }

    public static final class Builder {
        private Level level;
        private String tag;
        private int priority;

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Interceptor build() {
            String logTag = tag;
            int logPriority = priority;
            HttpLoggingInterceptor interceptor =
                    new HttpLoggingInterceptor(message -> Log.println(logPriority, logTag, message));
            interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
            return interceptor;
        }
    }
}
