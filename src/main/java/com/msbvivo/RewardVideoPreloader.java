/*
 * Runnable that reposts itself on the given handler every 3000 ms while AdIdConfig has no reward
 * ids. There is no limit on the retries. Once ids exist, it preloads a single video and stops.
 */
package com.msbvivo;

import android.app.Activity;
import android.os.Handler;

import java.util.List;

/** Preloads a reward video; while no reward ids are known, tries again 3000 ms later. */
public class RewardVideoPreloader implements Runnable {

    public final Activity activity;
    public final Handler handler;

    public RewardVideoPreloader(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        List<String> ids = AdIdConfig.rewardVideoIds;
        if (ids == null || ids.isEmpty()) {
            LogUtil.log(AdScene.tag, "no reward video ids yet: preload again in 3000 ms");
            handler.postDelayed(this, 3000);
            return;
        }
        RewardVideoAd.getInstance().preload(activity);
    }
}
