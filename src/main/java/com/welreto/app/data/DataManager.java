/*
 * Process-wide singleton that holds data shared between screens: ad configurations keyed by their
 * keyad string, tokens keyed by type, two integer node lists, a background template and a captured
 * picture. Callers fetch the instance through getInstance, then read or replace each value. The
 * getters return the live collections, so a change made through a returned list or map is seen by
 * every other caller.
 */
package com.welreto.app.data;

import android.util.ArrayMap;

import com.ad.core.ADConfig;
import com.basic.core.util.LogcatUtil;
import com.welreto.app.entity.http.BackgroundTemplete;
import com.welreto.app.entity.http.Token;
import com.otaliastudios.cameraview.PictureResult;

import java.util.ArrayList;
import java.util.List;

public class DataManager {
    private BackgroundTemplete backgroundTemplete;
    private static volatile DataManager sInstance;

    private PictureResult pictureResult;

    private DataManager() {

    }
    /**
     * Filled by setTokenArrayMap and read by getTokenFromKey. Entries are only added or
     * overwritten, never removed.
     */
    private ArrayMap<String, String> tokenArrayMap = new ArrayMap<>();

    public ADConfig getAdConfigFormKey(String key){
        return adMap.get(key);
    }

    /**
     * Matching uses indexOf, so a key that contains suffix anywhere counts, not only at its end.
     * For example, suffix "banner" picks both "home_banner" and "banner_top".
     */
    public List<ADConfig> getAdsFromSuffix(String suffix){
        List<ADConfig> adConfigs=new ArrayList<>();
        for(String key:adMap.keySet()){
             if(key.indexOf(suffix)!=-1){
                        adConfigs.add(adMap.get(key));
             }
        }
        return adConfigs;
    }

    public void putAds(List<ADConfig> adConfigs){
        // A null or empty list leaves the map untouched and only logs.
        if(adConfigs==null||adConfigs.size()==0){
            LogcatUtil.d("没有广告配置");
            return;
        }
        for(ADConfig adConfig:adConfigs){
            // A later config with the same keyad replaces an earlier one, so the map holds at most
            // one config per key.
            adMap.put(adConfig.keyad,adConfig);
        }
    }
    private ArrayMap<String, ADConfig> adMap = new ArrayMap<>();

    /**
     * Returns the backing map itself, so edits through it change what getAdConfigFormKey and
     * getAdsFromSuffix see.
     */
    public ArrayMap<String, ADConfig> getAdMap() {
        return adMap;
    }

    public void putAdConfig(ADConfig adConfig){
        adMap.put(adConfig.keyad,adConfig);
    }

    public BackgroundTemplete getBackgroundTemplete() {
        return backgroundTemplete;
    }

    public void setBackgroundTemplete(BackgroundTemplete backgroundTemplete) {
        this.backgroundTemplete = backgroundTemplete;
    }

    /**
     * Double-checked locking. The unsynchronized check skips the lock once an instance exists. The
     * second check inside the lock stops two threads that both saw null from each creating one,
     * and volatile makes the fully built instance visible to other threads.
     */
    public static DataManager getInstance(){
        if(sInstance == null){
            synchronized (DataManager.class){
                if(sInstance==null){
                    sInstance= new DataManager();
                }
            }
        }
        return sInstance;
    }

    private List<Integer> watchNodeList = new ArrayList<>();

    private List<Integer> rewardNodeList = new ArrayList<>();

    public List<Integer> getWatchNodeList() {
        return watchNodeList;
    }

    /**
     * Copies the elements into the held list instead of keeping the caller's list, so later
     * changes to the argument do not leak in. A null argument is ignored and leaves the old
     * contents in place.
     */
    public void setWatchNodeList(List<Integer> watchNodeList) {
        if(watchNodeList==null){
            return;
        }
        this.watchNodeList.clear();
        this.watchNodeList.addAll(watchNodeList);
    }


    public List<Integer> getRewardNodeList() {
        return rewardNodeList;
    }

    /**
     * Follows the same replace-by-copy rule as setWatchNodeList, including ignoring null.
     */
    public void setRewardNodeList(List<Integer> rewardNodeList) {
        if(rewardNodeList==null){
            return;
        }
        this.rewardNodeList.clear();
        this.rewardNodeList.addAll(rewardNodeList);
    }


    public void setTokenArrayMap(List<Token> tokenList){
        if(tokenList==null||tokenList.size()==0){
            return;
        }
        // Merges rather than replaces. Types absent from tokenList keep their earlier values, and
        // a repeated type keeps the last value in list order.
        for(Token token:tokenList){
            tokenArrayMap.put(token.type,token.value);
        }
    }
    /**
     * Returns null for a type that no token list has supplied.
     */
    public String getTokenFromKey(String key){
        return tokenArrayMap.get(key);
    }

    public PictureResult getPictureResult() {
        return pictureResult;
    }

    public void setPictureResult(PictureResult pictureResult) {
        this.pictureResult = pictureResult;
    }

}
