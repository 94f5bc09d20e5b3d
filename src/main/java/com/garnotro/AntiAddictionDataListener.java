/*
 * Relays the outcome of an anti-addiction data request to its AntiAddictionManager. On success it
 * posts a DealDataTask carrying the result to the manager's handler. On failure it calls
 * AntiAddictionManager.onRequestFailed directly on the calling thread.
 */
package com.garnotro;

import com.vivo.unionsdk.utils.LOG;

public class AntiAddictionDataListener implements com.vivo.unionsdk.q.b_2 {

    public final AntiAddictionManager manager;

    public AntiAddictionDataListener(AntiAddictionManager manager) {
        this.manager = manager;
    }

    public void onDataLoadSucceeded(com.vivo.unionsdk.q.h result) {
        LOG.i("AntiAddictionManager", "antiOnline requestDatas success");
        LOG.i("AntiAddictionManager", "dealData: ");
        // Posting hands the result to the handler's thread rather than processing it on the
        // callback thread.
        manager.handler.post(new DealDataTask(manager, result));
    }

    public void onDataLoadFailed(com.vivo.unionsdk.q.a_2 error) {
        LOG.i("AntiAddictionManager", "antiOnline requestDatas error :" + error.toString());
        AntiAddictionManager.onRequestFailed(this.manager);
    }
}
