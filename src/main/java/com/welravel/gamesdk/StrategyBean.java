package com.welravel.gamesdk;

/**
 * The ad an ad point shows and its click value.
 */
public class StrategyBean {

    private final int adType;
    private final int onClick;

    public StrategyBean(int adType, int onClick) {
        this.adType = adType;
        this.onClick = onClick;
    }

    public int getAdType() {
        return adType;
    }

    public int getOnClick() {
        return onClick;
    }
}
