package com.cp.sdk.common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the closed SDK's asset reader that app/assets/ShowIdLoader calls: it opens an asset
 * from the context's AssetManager.
 */
public final class AssetsWrapper {

    private final AssetManager assets;

    private AssetsWrapper(AssetManager assets) {
        this.assets = assets;
    }

    public static AssetsWrapper getInstance(Context context) {
        return new AssetsWrapper(context.getAssets());
    }

    public InputStream open(String fileName) throws IOException {
        return assets.open(fileName);
    }
}
