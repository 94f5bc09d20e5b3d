/*
 * Data holder with six public lists of id strings, one per placement kind. None is initialised, so
 * each stays null until assigned.
 */
package com.welravel.vivovideo.utils;

import java.util.List;

public class AdIdModel {

    public List<String> TABLEPLAQUE_VIDEO_POSITION_MdID;
    public List<String> TABLEPLAQUE_IMG_POSITION_MdID;
    public List<String> BANNER_POSITION_MdID;
    public List<String> MODULARITY_POSITION_INFO_MdID;
    public List<String> MODULARITY_POSITION_HUB_MdID;
    public List<String> INCENTIVE_POSITION_MdID;
}
