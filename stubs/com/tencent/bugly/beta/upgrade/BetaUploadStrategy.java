package com.tencent.bugly.beta.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Bugly's upgrade upload strategy, as BetaUpgradeManager keeps it: a Parcelable with its CREATOR. */
public class BetaUploadStrategy implements Parcelable {

    public static final Creator<BetaUploadStrategy> CREATOR = new Creator<BetaUploadStrategy>() {
        @Override
        public BetaUploadStrategy createFromParcel(Parcel in) {
            return new BetaUploadStrategy();
        }

        @Override
        public BetaUploadStrategy[] newArray(int size) {
            return new BetaUploadStrategy[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
