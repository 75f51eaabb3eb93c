/*
 * A plain data holder for one placement, read by the loaders through its public fields; toString
 * prints every field for logging.
 */
package com.ad.core;

/**
 * One ad placement from the server's config: keyad is the key the app looks it up by, ab_type the
 * platform (Const.AdType), app_id and zoneid the platform's app and placement ids, and the bak_
 * fields a second placement to try when the first fails.
 */
public class ADConfig {
    public String name;
    public String keyad;
    public String ab_type;
    public String app_id;
    public String zoneid;
    public String bak_ab_type;
    public String bak_app_id;
    public String bak_zoneid;

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so a config without a backup
        // placement still prints without error.
        return "ADConfig{name='" + name + "', keyad='" + keyad + "', ab_type='" + ab_type + "', app_id='" + app_id
                + "', zoneid='" + zoneid + "', bak_ab_type='" + bak_ab_type + "', bak_app_id='" + bak_app_id
                + "', bak_zoneid='" + bak_zoneid + "'}";
    }
}
