/*
 * Holds one ConfigItem per known config id in static fields and refreshes them from a list of
 * AdControl entries. applyConfigList walks the list in order. For each id it recognises, it builds
 * a new ConfigItem from the entry's six values and replaces the matching field; ids it does not
 * list are skipped. Two cases also write shared state: id 999 can set GameManager.adState flags,
 * and id 10008 copies its first value into GameManager.adPoint10008Value. Until the list carries a
 * field's id, readers of that field see the all-zero item it starts with.
 */
package com.garnotro;

import java.util.ArrayList;

public class AdConfigs {
    /**
     * Each field starts as a ConfigItem whose six values are 0. applyConfigList replaces the field
     * with a new object rather than changing the old one, so a reference copied out earlier keeps
     * the old values.
     */
    public static ConfigItem adPoint10001Config=new ConfigItem();
    public static ConfigItem adPoint10002Config=new ConfigItem();
    public static ConfigItem adPoint10004Config=new ConfigItem();
    public static ConfigItem adPoint10007Config=new ConfigItem();
    public static ConfigItem adPoint10008Config=new ConfigItem();

    public static ConfigItem config11111=new ConfigItem();
    public static ConfigItem config22222=new ConfigItem();

    public static ConfigItem config999 = new ConfigItem();
    public static ConfigItem config777 = new ConfigItem();
    public static ConfigItem config666 = new ConfigItem();

    /**
     * Entries are applied in list order, so when an id appears twice the later entry wins. An
     * empty list changes nothing, and a null list throws on size().
     */
    public static void applyConfigList(ArrayList<AdControl> linkedList) {
        for (int i = 0; i < linkedList.size(); i++) {
            switch (linkedList.get(i).id){
                case 666:
                    config666= ConfigItem.of(
                            linkedList.get(i).first,
                            linkedList.get(i).second,
                            linkedList.get(i).third,
                            linkedList.get(i).fourth,
                            linkedList.get(i).fifth,
                            linkedList.get(i).sixth
                    );
                    break;
                case 777:
                    config777 = ConfigItem.of(
                            linkedList.get(i).first,
                            linkedList.get(i).second,
                            linkedList.get(i).third,
                            linkedList.get(i).fourth,
                            linkedList.get(i).fifth,
                            linkedList.get(i).sixth
                    );
                    break;
                case 888:
                case 10005:
                    ConfigItem config = ConfigItem.of(
                            linkedList.get(i).first,
                            linkedList.get(i).second,
                            linkedList.get(i).third,
                            linkedList.get(i).fourth,
                            linkedList.get(i).fifth,
                            linkedList.get(i).sixth
                    );
                    break;
                case 999:
                    config999 = ConfigItem.of(
                            linkedList.get(i).first,
                            linkedList.get(i).second,
                            linkedList.get(i).third,
                            linkedList.get(i).fourth,
                            linkedList.get(i).fifth,
                            linkedList.get(i).sixth
                    );

                    // Both flags are set only when retryCount is non-null and equals this entry's
                    // second value. Integer.equals is true only for another Integer of the same
                    // value, so second 3 with retryCount 3 sets both flags. When they differ, the
                    // flags keep whatever they held. If second is null, the equals call throws.
                    if(LaunchController.retryCount!=null) {
                        if(config999.second.equals(LaunchController.retryCount)){
                            GameManager.adState.isadopen=1;
                            GameManager.adState.isback=1;
                        }
                    }
                    break;
                case 11111:
                    config11111 = ConfigItem.of(
                            linkedList.get(i).first,
                            linkedList.get(i).second,
                            linkedList.get(i).third,
                            linkedList.get(i).fourth,
                            linkedList.get(i).fifth,
                            linkedList.get(i).sixth
                    );
                    break;
                case 22222:
                    config22222 = ConfigItem.of(
                            linkedList.get(i).first,
                            linkedList.get(i).second,
                            linkedList.get(i).third,
                            linkedList.get(i).fourth,
                            linkedList.get(i).fifth,
                            linkedList.get(i).sixth
                    );
                    break;
                case 10001:
                    adPoint10001Config = ConfigItem.of(
                            linkedList.get(i).first,
                            linkedList.get(i).second,
                            linkedList.get(i).third,
                            linkedList.get(i).fourth,
                            linkedList.get(i).fifth,
                            linkedList.get(i).sixth
                    );
                    break;

                case 10002:
                    adPoint10002Config = ConfigItem.of(
                            linkedList.get(i).first,
                            linkedList.get(i).second,
                            linkedList.get(i).third,
                            linkedList.get(i).fourth,
                            linkedList.get(i).fifth,
                            linkedList.get(i).sixth
                    );
                    break;
                case 10004:
                    adPoint10004Config = ConfigItem.of(
                            linkedList.get(i).first,
                            linkedList.get(i).second,
                            linkedList.get(i).third,
                            linkedList.get(i).fourth,
                            linkedList.get(i).fifth,
                            linkedList.get(i).sixth
                    );
                    break;
                case 10007:
                    adPoint10007Config = ConfigItem.of(
                            linkedList.get(i).first,
                            linkedList.get(i).second,
                            linkedList.get(i).third,
                            linkedList.get(i).fourth,
                            linkedList.get(i).fifth,
                            linkedList.get(i).sixth
                    );
                    break;
                case 10008:
                    adPoint10008Config = ConfigItem.of(
                            linkedList.get(i).first,
                            linkedList.get(i).second,
                            linkedList.get(i).third,
                            linkedList.get(i).fourth,
                            linkedList.get(i).fifth,
                            linkedList.get(i).sixth
                    );
                    // Runs after the field is reassigned, so adPoint10008Value receives this
                    // entry's first value, not the previous item's.
                    GameManager.adPoint10008Value =adPoint10008Config.first;
                    break;
            }
        }
    }
}
