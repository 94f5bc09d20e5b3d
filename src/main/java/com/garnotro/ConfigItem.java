/*
 * Plain holder of six Integer values. The no-argument constructor sets all six to 0, while of
 * copies its arguments as given, so an item built with of can hold nulls. Callers that unbox these
 * fields or call equals on them must allow for that.
 */
package com.garnotro;

public class ConfigItem {
    public Integer first;
    public Integer second;
    public Integer third;
    public Integer fourth;
    public Integer fifth;
    public Integer sixth;

    public ConfigItem(){
        first=0;
        second=0;
        third=0;
        fourth=0;
        fifth=0;
        sixth=0;
    }

    public static ConfigItem of(Integer first, Integer second, Integer third, Integer fourth, Integer fifth, Integer sixth){
        ConfigItem configItem=new ConfigItem();
        configItem.first=first;
        configItem.second=second;
        configItem.third=third;
        configItem.fourth=fourth;
        configItem.fifth=fifth;
        configItem.sixth=sixth;
        return configItem;
    }
}
