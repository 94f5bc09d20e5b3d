/*
 * Downloads the ad ids for MsbAppliction.appId from serverUrl and parses the JSON into AdIdModel
 * with Gson. Each list it holds is copied into AdIdConfig; where the answer has no list, the
 * current one is kept. Android throws on network I/O from the main thread, so this runs elsewhere
 * or only logs that failure. A failure part-way keeps the lists already assigned.
 */
package com.msbvivo;

import com.google.gson.Gson;
import com.welravel.vivovideo.click.MsbAppliction;
import com.welravel.vivovideo.utils.AdIdModel;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Fetches the app's ad id lists; each list the answer holds replaces the one in AdIdConfig. */
public class AdIdFetcher implements Runnable {

    /** The ad-id server's address; null: nothing is fetched. */
    public static String serverUrl;

    @Override
    public void run() {
        if (serverUrl == null) {
            return;
        }
        // try-with-resources closes the reader and the stream, also when parsing fails.
        try (Reader reader = new InputStreamReader(
                new URL(serverUrl + "?appId=" + MsbAppliction.appId).openStream(), StandardCharsets.UTF_8)) {
            // An empty body makes Gson return null, so the next line throws and the catch logs it.
            AdIdModel model = new Gson().fromJson(reader, AdIdModel.class);
            AdIdConfig.bannerIds = pick(model.BANNER_POSITION_MdID, AdIdConfig.bannerIds);
            AdIdConfig.halfScreenInterstitialIds = pick(model.TABLEPLAQUE_IMG_POSITION_MdID, AdIdConfig.halfScreenInterstitialIds);
            AdIdConfig.fullScreenInterstitialIds = pick(model.TABLEPLAQUE_VIDEO_POSITION_MdID, AdIdConfig.fullScreenInterstitialIds);
            AdIdConfig.rewardVideoIds = pick(model.INCENTIVE_POSITION_MdID, AdIdConfig.rewardVideoIds);
            AdIdConfig.nativeImageTextIds = pick(model.MODULARITY_POSITION_INFO_MdID, AdIdConfig.nativeImageTextIds);
            AdIdConfig.nativeImageTopIds = pick(model.MODULARITY_POSITION_HUB_MdID, AdIdConfig.nativeImageTopIds);
            LogUtil.log("Msb-Check", "ad ids fetched");
        } catch (Exception e) {
            LogUtil.log("Msb-Check", "ad id fetch failed: " + e);
        }
    }

    /**
     * Only null keeps the old list; an empty fetched list still replaces it.
     */
    private static List<String> pick(List<String> fetched, List<String> old) {
        return fetched != null ? fetched : old;
    }
}
