/*
 * Holds one app entry: a display name, a Spanish name, a package name and a drawable name, filled
 * by the constructor and public to read.
 */
package com.renrenix.drumsdrummerslearn.util;

public class DuhnnApps {

    public String app_name = "";
    public String app_name_es = "";
    public String package_name = "";
    public String drawable_name = "";

    public DuhnnApps(String app_name, String app_name_es, String package_name,
                     String drawable_name) {
        this.app_name = app_name;
        this.app_name_es = app_name_es;
        this.package_name = package_name;
        this.drawable_name = drawable_name;
    }
}
