package com.garnotro;

import com.vivo.unionsdk.q.h;

/** No play time left: the page; else a timer for the time left. */
public class DealDataTask implements Runnable {

    public final AntiAddictionManager manager;
    public final h result;

    public DealDataTask(AntiAddictionManager manager, h result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void run() {
        // Zero or less means no time left: the page opens at once with the server's prompt, and no
        // timer starts.
        if (result.remainingTime <= 0) {
            manager.showPage(result.prompt);
            return;
        }
        // Drops the running countdown before replacing it, so two timers never run at once.
        manager.cancelTimer();
        manager.timer = new AntiAddictionManager.RealNameCountTimer(manager, result.remainingTime);
        manager.timer.start();
    }
}
