package com.garnotro;

/**
 * One config entry sent by the game: its id and six values, applied by AdConfigs.applyConfigList.
 */
public class AdControl {
    /**
     * The six values are Integers, so any of them can be null; code that unboxes one must check
     * for null first.
     */
    public int id;
    public Integer first;
    public Integer second;
    public Integer third;
    public Integer fourth;
    public Integer fifth;
    public Integer sixth;
}
